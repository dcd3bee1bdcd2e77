/*
 * Turns a fixed numeric action id into one navigation step on the given NavController. The class
 * is packaged as a () -> Unit, so an instance can be handed wherever a no-argument callback is
 * expected. The id is chosen once, at construction, and every invoke runs that same branch again.
 */
package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.navigation.NavController
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.ConfirmarNombre
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ProfileNavAction(
    private val navController: NavController,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Several ids share a destination: 3, 7, 12 and 24 open identity_verification, 10 and 11
        // open add_service, and 19 and 20 open tax_profile_setup. Ids 2 and 15 build the same
        // red_mi_zona route. Any id without its own branch, including negative ones, pops the back
        // stack, as the listed pop ids do.
        when (actionId) {
            0 -> navController.navigate("red_conexiones")
            1 -> {
                // Only id 1 records an analytics event, and it tags the event with desde set to
                // perfil.
                Analytics.track(
                    "identidad_confirmar_tocado",
                    JsonObject(mapOf("desde" to JsonPrimitive("perfil")))
                )
                // The flag is set before navigate runs, so it already holds when the route opens.
                // Ids 3, 7, 12 and 24 reach the same route without setting the flag or tracking
                // anything.
                ConfirmarNombre.vieneDelPerfil = true
                navController.navigate("identity_verification")
            }
            2 -> navController.navigate("red_mi_zona?zona=${Uri.encode("")}")
            3 -> navController.navigate("identity_verification")
            4 -> navController.navigate("edit_profile")
            5 -> navController.navigate("mis_solicitudes")
            6 -> navController.navigate("historial")
            7 -> navController.navigate("identity_verification")
            8 -> navController.navigate("money_wallet")
            9 -> navController.navigate("financial_activity")
            10 -> navController.navigate("add_service")
            11 -> navController.navigate("add_service")
            12 -> navController.navigate("identity_verification")
            13 -> navController.popBackStack()
            14 -> navController.popBackStack()
            15 -> navController.navigate("red_mi_zona?zona=${Uri.encode("")}")
            16 -> navController.navigate("red_canton")
            17 -> navController.popBackStack()
            18 -> navController.popBackStack()
            19 -> navController.navigate("tax_profile_setup")
            20 -> navController.navigate("tax_profile_setup")
            21 -> navController.popBackStack()
            22 -> navController.popBackStack()
            23 -> navController.popBackStack()
            24 -> navController.navigate("identity_verification")
            25 -> navController.popBackStack()
            26 -> navController.popBackStack()
            27 -> navController.popBackStack()
            28 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}

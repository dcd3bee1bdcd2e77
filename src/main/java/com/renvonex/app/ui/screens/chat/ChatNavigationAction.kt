/*
 * Navigates to a route picked by kind, built from one string argument.
 */
package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.navigation.NavController

class ChatNavigationAction(
    val kind: Int,
    val navController: NavController,
    val argument: String?,
) : Function0<Unit> {

    /**
     * The two-argument form uses kind 11, the only branch that skips navigation when the argument
     * is null.
     */
    constructor(navController: NavController, argument: String?) : this(11, navController, argument)

    override fun invoke(): Unit {
        when (kind) {
            // Most kinds put the argument straight into the path and throw NullPointerException
            // when it is null; several kinds share one destination.
            0 -> navController.navigate("provider_profile/${argument!!}")
            1 -> navController.navigate("mandado/${argument!!}")
            2 -> navController.navigate("solicitud_process/${argument!!}")
            3 -> navController.navigate("reviews_list/${argument!!}")
            4 -> navController.navigate("reviews_list/${argument!!}")
            5 -> navController.navigate("direct_chat/${argument!!}")
            6 -> navController.navigate("provider_profile/${argument!!}")
            7 -> navController.navigate("provider_profile/${argument!!}")
            8 -> navController.navigate("red_difundir?zona=${Uri.encode(argument)}")
            // Kinds 9 and 18 encode an empty zone for null; encoding keeps spaces or & inside the
            // single query value.
            9 -> navController.navigate("red_difundir?zona=${Uri.encode(argument ?: "")}")
            10 -> navController.navigate("provider_profile/${argument!!}")
            11 -> if (argument != null) navController.navigate("provider_profile/$argument")
            12 -> navController.navigate("red_pregunta/${Uri.encode(argument)}")
            13 -> navController.navigate("provider_profile/${argument!!}")
            14 -> navController.navigate("provider_profile/${argument!!}")
            15 -> navController.navigate("provider_profile/${argument!!}")
            16 -> navController.navigate("provider_profile/${argument!!}")
            17 -> navController.navigate("provider_profile/${argument!!}")
            18 -> navController.navigate("red_barrios?zona=${Uri.encode(argument ?: "")}")
            else -> {
                // Every kind outside 0 to 18 lands here: only the exact verification link opens
                // identity_verification, any other non-null argument opens donde_vivis, and null
                // throws.
                val route = if (argument!! == "renvonex://red/verificar") "identity_verification" else "donde_vivis"
                navController.navigate(route)
            }
        }
    }
}

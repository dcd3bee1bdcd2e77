/*
 * Maps a variant number to a single navigation call on the NavController, taking its argument from
 * the value it is invoked with. Most variants cast the value to a String id or a model and append
 * that id to a route. Two variants first store a service draft in ServiceDraftHolder, and two
 * write a choice into the previous entry's saved state before popping back. Each instance handles
 * one fixed variant, so callers create one per click target.
 */
package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.navigation.NavController
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.MandadoQueHago
import com.renvonex.app.data.MandadoVivo
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.Oportunidad
import com.renvonex.app.ui.screens.profile.ProviderInfo
import com.renvonex.app.viewmodel.AIExtractedNeed

// Each variant performs one navigation action for the value it receives.
class ChatNavActions(
    private val navController: NavController,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type it expects, so a mismatched value throws
     * ClassCastException; any variant above 26 lands in the else branch, which expects a Boolean.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                navController.navigate("receipt/" + (value as String))
            }
            1 -> {
                navController.navigate("receipt/" + (value as String))
            }
            2 -> {
                navController.navigate("mandado/" + (value as String))
            }
            3 -> {
                navController.navigate("receipt/" + (value as String))
            }
            4 -> {
                navController.navigate("service_detail/" + (value as Service).id)
            }
            5 -> {
                navController.navigate("provider_profile/" + (value as Profile).id)
            }
            6 -> {
                navController.navigate("solicitud_detail/" + (value as Solicitud).id)
            }
            7 -> {
                // A blank category, such as "  ", is stored as null in the draft; the draft is set
                // before navigating so it is already in the holder when add_service is opened.
                val need = value as AIExtractedNeed
                val category = need.category
                ServiceDraftHolder.set(
                    ServiceDraftHolder.Borrador(
                        need.title, need.description,
                        if (!category.isBlank()) category else null))
                navController.navigate("add_service")
            }
            8 -> {
                navController.navigate("service_detail/" + (value as Service).id)
            }
            9 -> {
                navController.navigate("provider_profile/" + (value as Profile).id)
            }
            10 -> {
                navController.navigate("solicitud_detail/" + (value as Solicitud).id)
            }
            11 -> {
                navController.navigate("service_detail/" + (value as String))
            }
            12 -> {
                navController.navigate("solicitud_detail/" + (value as String))
            }
            13 -> {
                navController.navigate("provider_profile/" + (value as String))
            }
            14 -> {
                // Builds the draft from the Oportunidad via LoHagoYo.borradorDe, then opens the
                // same add_service route as variant 7.
                ServiceDraftHolder.set(
                    LoHagoYo.borradorDe(value as Oportunidad))
                navController.navigate("add_service")
            }
            15 -> {
                navController.navigate("provider_profile/" + (value as String))
            }
            16 -> {
                navController.navigate("provider_profile/" + (value as Profile).id)
            }
            17 -> {
                navController.navigate("mandado/" + (value as MandadoVivo).id)
            }
            18 -> {
                navController.navigate("mandado/" + (value as MandadoQueHago).id)
            }
            19 -> {
                navController.navigate("direct_chat/" + (value as String))
            }
            20 -> {
                navController.navigate("provider_profile/" + (value as String))
            }
            21 -> {
                // Uri.encode percent-encodes the text, so a value like "a b/c" becomes "a%20b%2Fc"
                // and stays one route segment.
                navController.navigate("kit_lista/" + Uri.encode(value as String))
            }
            22 -> {
                navController.navigate("red_canton_zona/" + Uri.encode(value as String))
            }
            23 -> {
                navController.navigate("direct_chat/" + (value as String))
            }
            24 -> {
                // Destructures ProviderInfo by its first two components into the service and
                // provider ids of the route.
                val (serviceId, providerId) = value as ProviderInfo
                navController.navigate("service_chat/" + serviceId + "/" + providerId)
            }
            25 -> {
                // Option 0 hands the choice back to the previous screen.
                if ((value as Int) == 0) {
                    // If there is no previous entry, the safe calls skip the write, but
                    // popBackStack still runs.
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("camacoins_action", "guide")
                    navController.popBackStack()
                } else {
                    navController.navigate("referral")
                }
            }
            // Same pattern as variant 25, with "services" as the stored result and mis_solicitudes
            // as the other route.
            26 -> {
                if ((value as Int) == 0) {
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("camacoins_action", "services")
                    navController.popBackStack()
                } else {
                    navController.navigate("mis_solicitudes")
                }
            }
            else -> {
                // true opens login, false opens main.
                val route = if (value as Boolean) "login" else "main"
                navController.navigate(route, io.ktor.http.a_2(26))
            }
        }
    }
}

/*
 * Navigation handlers for a Solicitud item. Branch 0 and branch 1 both open the solicitud detail
 * route. Any other branch value, which the two-argument constructor sets to 2, stores a prefill in
 * DealPrefillHolder and then opens the chat route built from the solicitud id and client id.
 */
package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController
import com.renvonex.app.data.DealPrefillHolder
import com.renvonex.app.data.model.Solicitud

class SolicitudNavigationAction : () -> Unit {
    @JvmField val branch: Int
    @JvmField val navigator: NavController
    @JvmField val solicitud: Solicitud
    override fun invoke() {
        when (this.branch) {
            0 -> {
                val id: String = this.solicitud.id
                val route: String = "solicitud_detail/" + id
                this.navigator.navigate(route)
                return
            }
            1 -> {
                val id: String = this.solicitud.id
                val route: String = "solicitud_detail/" + id
                this.navigator.navigate(route)
                return
            }
            else -> {
                val holder: DealPrefillHolder = DealPrefillHolder
                val solicitud: Solicitud = this.solicitud
                val title: String = solicitud.title
                // A blank description is treated as none. For example, "Pintar" with "dos cuartos"
                // gives "Pintar — dos cuartos", while "Pintar" with "  " gives just "Pintar".
                var description: String? = solicitud.description
                val suffix: String = if (description != null) {
                    if (description.isBlank()) description = null
                    if (description != null) " — " + description else ""
                } else {
                    ""
                }
                // The prefill is stored before navigating, together with the solicitud's budget.
                holder.set(title + suffix, solicitud.budget)
                val id: String = solicitud.id
                val clientId: String = solicitud.clientId
                val route: String = "chat/" + id + "/" + clientId
                this.navigator.navigate(route)
                return
            }
        }
    }

    /**
     * Branch comes straight from modality: 0 or 1 opens the detail route, and any other value
     * opens the chat route.
     */
    constructor(
         navigator: NavController,
         solicitud: Solicitud,
         modality: Int) {
        this.branch = modality
        this.navigator = navigator
        this.solicitud = solicitud
    }
    constructor(
         solicitud: Solicitud,
         navigator: NavController) {
        this.branch = 2
        this.solicitud = solicitud
        this.navigator = navigator
    }
}

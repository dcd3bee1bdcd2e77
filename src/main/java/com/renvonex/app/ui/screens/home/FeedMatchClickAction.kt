/*
 * Handles a click on a feed match. It records a Procedencia of "feed_proveedor" with the match
 * score in ProcedenciaHolder under the match's clientId, then navigates to that solicitud's detail
 * route. Branch 0 and every other branch value run the same two steps.
 */
package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController
import com.renvonex.app.data.Procedencia
import com.renvonex.app.data.ProcedenciaHolder
import com.renvonex.app.data.model.SolicitudMatch

class FeedMatchClickAction(
    @JvmField val match: SolicitudMatch,
    @JvmField val navigator: NavController,
    @JvmField val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                ProcedenciaHolder.anotar(match.clientId, Procedencia("feed_proveedor", match.score))
                navigator.navigate("solicitud_detail/${match.solicitudId}")
            }
            else -> {
                ProcedenciaHolder.anotar(match.clientId, Procedencia("feed_proveedor", match.score))
                navigator.navigate("solicitud_detail/${match.solicitudId}")
            }
        }
    }
}

package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.data.supabaseAppContext
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import app.deeplink.DeepLinkRouter
import deeplink.DeepLinkValue
import app.deeplink.ReferralStore

/**
 * Atiende un enlace de zona pendiente:
 * - `Ficha` → cierra la hoja y abre la ficha del cantón.
 * - `Provincia` → marca la provincia y abre la hoja si no hay una abierta.
 * - `Selector` → abre la hoja si no hay una abierta.
 * Al final se limpia el enlace pendiente.
 */
fun DeepLinkHandler(
    focusManager: FocusManager,
    model: HomeViewModel,
    deepLink: State<DeepLinkValue?>,
    linkCode: MutableState<String?>,
    linkText: MutableState<String?>,
    fichaDestino: MutableState<Pair<String, String>?>,
    provinciaElegida: MutableState<String?>,
    homeState: State<HomeState>,
) {
    // With no pending link nothing runs, and the redirect state is left as it is.
    deepLink.value
        ?.let { v ->
            val link = v.link
            // Focus is cleared before any sheet or ficha change, so an open text field does not
            // stay focused behind it.
            focusManager.clearFocus()
            linkCode.value = v.code
            linkText.value = link
            when (val destino = ZonaDelLink.destino(link)) {
                is ZonaDelLink.Destino.Ficha -> {
                    // The sheet is closed so the ficha does not open underneath it.
                    model.closeSheet()
                    fichaDestino.value = destino.provincia to destino.canton
                }
                is ZonaDelLink.Destino.Provincia -> {
                    fichaDestino.value = null
                    provinciaElegida.value = destino.provincia
                    // Only an already open sheet stops the dispatch, so AbreHoja is not sent
                    // twice.
                    if (homeState.value.cdiHoja == null) {
                        model.dispatch(CantonDelInicio.Ev.AbreHoja)
                    }
                }
                is ZonaDelLink.Destino.Selector -> {
                    // The referral is marked only when an app context is available; the sheet
                    // logic runs either way.
                    supabaseAppContext?.let { ReferralStore.markReferralShown(it) }
                    fichaDestino.value = null
                    if (homeState.value.cdiHoja == null) {
                        model.dispatch(CantonDelInicio.Ev.AbreHoja)
                    }
                }
            }
            // This runs after every destination, so each pending link is handled once.
            DeepLinkRouter.redirectState.value = null
        }
}

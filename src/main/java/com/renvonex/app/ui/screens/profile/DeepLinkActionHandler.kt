package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.renvonex.app.data.RemoteConfig

/**
 * Consume la acción "camacoins_action" que dejó la navegación: "guide" muestra la guía si el interruptor remoto
 * lo permite y "services" pone el índice seleccionado a 0.
 */
internal class DeepLinkActionHandler(
    private val backStackState: MutableState<NavBackStackEntry?>,
    private val remoteConfigState: State<RemoteConfig.State>,
    private val guideVisibleState: MutableState<Boolean>,
    private val selectedTabState: MutableIntState
) {
    suspend fun handle() {
        // With no back stack entry, nothing is consumed.
        val entry = backStackState.value ?: return
        val camacoins_action =
            entry.savedStateHandle
                ?.remove<String>("camacoins_action")
        // Missing or unknown actions do nothing. "guide" is still consumed when the kill switch
        // blocks it.
        when (camacoins_action) {
            "guide" ->
                if (remoteConfigState.value.vivo(RemoteConfig.KillSwitch.GUIA_PERFIL)) {
                    guideVisibleState.value = true
                }

            "services" -> selectedTabState.intValue = 0
        }
    }
}

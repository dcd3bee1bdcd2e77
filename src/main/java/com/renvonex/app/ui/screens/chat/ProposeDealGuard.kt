package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RemoteConfig

/**
 * Sets the error, the contract flag or the product dialog flag, or leaves everything unchanged.
 */
internal suspend fun proposeDealGuard(chatState: EmbajadorChatSession, isBuyer: Boolean, errorMessage: MutableState<String?>, showContract: MutableState<Boolean>, showProposeProductDialog: MutableState<Boolean>) {
    // Kill-switch del compositor de tratos: si está apagado se muestra el aviso y no se sigue.
    RemoteConfig.ensureLoaded()
    val config = RemoteConfig.state.value
    if (!config.vivo(RemoteConfig.KillSwitch.COMPOSITOR_TRATO)) {
        errorMessage.value =
            "Proponer tratos está pausado un rato. No es tu cuenta ni tu sesión: podés seguir hablando por acá y coordinar cuando vuelva."
        return
    }
    val hayEmbajador = chatState.fetchEmbajador()
    // With an embajador present the function returns silently, with no error and no dialog.
    if (hayEmbajador != null) {
        // Con embajador en el hilo no se arma el trato.
        return
    }
    // Buyers get the contract. Everyone else gets the product proposal dialog.
    if (isBuyer) {
        showContract.value = true
    } else {
        showProposeProductDialog.value = true
    }
}

/**
 * [proposeDealGuard] as the launch block SolicitudExpiryCheck builds (its arguments in that order; the
 * continuation slot is null there).
 */
internal class ProposeDealGuard(
    private val chatState: EmbajadorChatSession,
    private val isBuyer: Boolean,
    private val errorMessage: MutableState<String?>,
    private val showContract: MutableState<Boolean>,
    private val showProposeProductDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        proposeDealGuard(chatState, isBuyer, errorMessage, showContract, showProposeProductDialog)
}

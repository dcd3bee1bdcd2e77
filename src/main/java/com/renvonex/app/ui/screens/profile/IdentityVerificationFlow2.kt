/*
 * Requests a verification session and turns the answer into updates of the Compose state the
 * caller passes in: it opens the returned URL in a custom tab, sets the blocked flag, shows an
 * error message or changes the verification mode. Each branch of the answer ends by clearing
 * isVerifying, so the caller can set that flag before launching and expect it reset once the
 * answer is handled. IdentityVerificationFlow2 holds the same arguments so the call can be passed
 * around as a suspend block taking a CoroutineScope.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Pide una sesión de verificación y, según la respuesta, abre el enlace en una pestaña
 * del navegador, muestra un aviso o cambia el modo de verificación.
 */
suspend fun startIdentityVerification(
    manualFallback: Boolean,
    viewModel: IdentityVerificationViewModel,
    documentNumber: String,
    context: Context,
    isBlocked: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    verificationMode: MutableState<VerificacionDidit.Modo>,
    isVerifying: MutableState<Boolean>,
) {
    // The answer picks one branch, and no branch returns early, so the reset of isVerifying at the
    // end runs after any of them.
    when (val r = VerificacionDidit.pedirSesion()) {
        is VerificacionDidit.Sesion.Abrir -> runCatching {
            // A failure to open the tab, for example when no browser is available, shows a
            // message.
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(r.url))
        }.onFailure {
            // Only a failure while building or launching the tab reaches here, and the
            // verification mode stays as it was.
            errorMessage.value = "No se pudo abrir la verificación. Probá de nuevo más tarde."
        }
        VerificacionDidit.Sesion.Pausada -> {
            // Pausada is the only answer that sets isBlocked, and no other branch here clears it.
            isBlocked.value = true
            errorMessage.value = "La verificación de identidad está pausada un momento. No es tu cuenta: probá de nuevo más tarde."
        }
        VerificacionDidit.Sesion.IrAlManual -> {
            // With manualFallback set, the mode is left unchanged and only a message shows;
            // otherwise the mode switches to MANUAL.
            if (manualFallback) errorMessage.value = "No se pudo abrir la confirmación. Probá de nuevo más tarde."
            else verificationMode.value = VerificacionDidit.Modo.MANUAL
        }
        VerificacionDidit.Sesion.EsperarUnRato ->
            errorMessage.value = "Probaste varias veces seguidas. Esperá unos minutos y volvé a intentar."
        VerificacionDidit.Sesion.YaVerificado -> {
            // For an account that is already verified, launchVerification runs first, then the
            // mode is asked for again.
            viewModel.launchVerification(documentNumber)
            val modo = VerificacionDidit.preguntarModo()
            // The message shows only when the fallback is active and the reported mode is MANUAL;
            // the mode is still updated on the next step either way.
            if (manualFallback && modo == VerificacionDidit.Modo.MANUAL) {
                errorMessage.value = "No se pudo abrir la confirmación. Probá de nuevo más tarde."
            }
            // ConfirmarNombre.siguienteModo picks the next mode from both the current mode and the
            // one just reported.
            verificationMode.value = ConfirmarNombre.siguienteModo(verificationMode.value, modo)
        }
    }
    // If pedirSesion or the calls in the YaVerificado branch throw, this reset does not run.
    isVerifying.value = false
}

/**
 * [startIdentityVerification] as the launch block StatusCheckAction (kind 1) builds: its values in the same order, then
 * the restored continuation slot.
 */
class IdentityVerificationFlow2(
    private val manualFallback: Boolean,
    private val viewModel: IdentityVerificationViewModel,
    private val documentNumber: String,
    private val context: Context,
    private val isBlocked: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val verificationMode: MutableState<VerificacionDidit.Modo>,
    private val isVerifying: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the captured values are passed in the same order as the
     * function's parameters.
     */
    override suspend fun invoke(scope: CoroutineScope) = startIdentityVerification(
        manualFallback, viewModel, documentNumber, context, isBlocked, errorMessage, verificationMode, isVerifying,
    )
}

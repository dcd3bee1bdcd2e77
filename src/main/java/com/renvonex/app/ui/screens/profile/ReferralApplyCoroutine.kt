/*
 * Applies a referral code and reports the outcome by logging an event, tracking analytics, showing
 * a snackbar and then calling onResult. A null json means the call did not return Ok and is
 * treated as no connection.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.ui.screens.red.InvitadosUi.registrarEvento

internal suspend fun ReferralApplyCoroutine(
    code: String,
    snackbarHostState: SnackbarHostState,
    onResult: (Boolean) -> Unit,
    pendingReviewsCount: MutableIntState,
) {
    val res = RedDeConfianza.aplicarCodigo(code)
    val json = (res as? RedDeConfianza.Respuesta.Ok)?.json
    // Only an explicit true "ok" counts as success; a missing or false value fails.
    val ok = LeerRed.si(json, "ok") == true
    registrarEvento("red_codigo_escrito",
        "resultado" to (if (ok) "ok" else (LeerRed.texto(json, "reason") ?: "sin_red")))
    if (ok) {
        Analytics.track("referral_applied")
        val who = LeerRed.texto(json, "referrer_name") ?: "alguien"
        // showSnackbar suspends until the snackbar is dismissed, so the counter and onResult
        // update only afterwards.
        snackbarHostState.showSnackbar("Te invitó $who")
        pendingReviewsCount.intValue += 1
        onResult(true)
    } else {
        Analytics.track(if (json == null) "referral_apply_error" else "referral_apply_failed")
        // The server's non-blank "mensaje" wins; otherwise the text comes from the "reason" code.
        snackbarHostState.showSnackbar(
            if (json == null) "No hay conexión. Probá de nuevo en un rato."
            else LeerRed.texto(json, "mensaje")?.takeIf { it.isNotBlank() }
                ?: TextosDeLaRed.motivoDelRechazo(LeerRed.texto(json, "reason"))
        )
        onResult(false)
    }
}

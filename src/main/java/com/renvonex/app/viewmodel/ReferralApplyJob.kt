/*
 * Applies an invite code through RedDeConfianza.usarCodigo and branches on the answer. An unknown
 * code is handed to ReferralFallbackJob. A failure is tracked and reported as onResult(true). A
 * success is tracked with its accion and reason, reported with link.conservarCodigo, and may then
 * publish a UI result. Results are published only when the signed-in user still matches
 * expectedUserId and suppressUi is false. A LinkResult goes into viewModel.userEmail, or a
 * ReferralNotice into sessionToken, depending on link.pantalla.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.chat.ChatEffectLambda
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.LinkedHashMap
import java.util.Locale

class ReferralApplyJob(
    private val code: String,
    private val viewModel: AuthViewModel,
    private val inviteId: Long?,
    private val onResult: (Boolean) -> Unit,
    private val expectedUserId: String?,
    private val suppressUi: Boolean,
) {
    suspend fun run() {
        val respuesta = RedDeConfianza.usarCodigo(this.code)
        if (respuesta is RedDeConfianza.Respuesta.NoExiste) {
            // Unknown code: handed to a separate coroutine
            this.viewModel.viewModelScope.launch {
                ReferralFallbackJob(
                    inviteId,
                    ChatEffectLambda(onResult, suppressUi, viewModel),
                    viewModel,
                    code,
                ).run()
            }
            return
        }
        if (respuesta is RedDeConfianza.Respuesta.Fallo) {
            Analytics.track("referral_apply_error")
            this.onResult.invoke(true)
            return
        }
        // This cast holds only because NoExiste and Fallo have already returned; any other
        // Respuesta subtype would throw here.
        val respuestaOk = respuesta as RedDeConfianza.Respuesta.Ok
        val json = respuestaOk.json
        val link = TextosDeLaRed.queHacerConElLink(json)
        val accion = LeerRed.texto(json, "accion")
        val reason = LeerRed.texto(json, "reason")
        // Insertion order puts accion before reason. Absent values are left out rather than stored
        // as null.
        val properties = LinkedHashMap<String, JsonElement>()
        if (accion != null) {
            properties.put("accion", JsonPrimitive(accion))
        }
        if (reason != null) {
            properties.put("reason", JsonPrimitive(reason))
        }
        Analytics.track("red_link_usado", JsonObject(properties))
        // Any accion other than "invitado", null included, is tracked as a failed apply.
        Analytics.track(if (accion == "invitado") "referral_applied" else "referral_apply_failed")
        // The result is reported before the user check, so the caller hears back even when the UI
        // step is skipped.
        this.onResult.invoke(link.conservarCodigo)
        // Any error while reading the session counts as having no user, which fails the check
        // below.
        val currentUserId = try {
            supabase.auth.currentUserOrNull()?.id?.lowercase(Locale.ROOT)
        } catch (e: Throwable) {
            null
        }
        // The current id is lowercased but expectedUserId is not. An expected "ABC" against a
        // current "abc" therefore returns, and a null expectedUserId always returns.
        if (this.expectedUserId == null || currentUserId != this.expectedUserId) return
        val personaId = LeerRed.texto(LeerRed.objeto(json, "persona"), "user_id")
        if (!this.suppressUi) {
            // "hoja_conectar" and "perfil" build the same LinkResult. An unknown or null pantalla
            // publishes nothing.
            when (link.pantalla) {
                "hoja_conectar" -> {
                    // No LinkResult is published without the persona's user_id.
                    if (personaId != null) {
                        this.viewModel.userEmail.value = LinkResult(
                            link,
                            personaId,
                            LeerRed.texto(LeerRed.objeto(json, "persona"), "nombre"),
                            LeerRed.texto(json, "codigo") ?: this.code,
                            this.expectedUserId,
                        )
                    }
                }
                "aviso", "banner" -> {
                    // A missing titulo or cuerpo becomes an empty string.
                    this.viewModel.sessionToken.value = ReferralNotice(link.titulo ?: "", link.cuerpo ?: "")
                }
                "perfil" -> {
                    if (personaId != null) {
                        this.viewModel.userEmail.value = LinkResult(
                            link,
                            personaId,
                            LeerRed.texto(LeerRed.objeto(json, "persona"), "nombre"),
                            LeerRed.texto(json, "codigo") ?: this.code,
                            this.expectedUserId,
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}

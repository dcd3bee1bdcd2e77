package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null nowMillis skips the local gate entirely and leaves the age check to the server.
 */
internal suspend fun applyReferralCodeAction(
    viewModel: AuthViewModel,
    referralCode: String,
    nowMillis: Long?,
    onResult: (ReferralUiState) -> Unit
) {
    // Client-side age gate. Fails open: if createdAt can't be read, the RPC decides.
    if (nowMillis != null) {
        // Despite the name, this holds the creation instant in epoch millis, not an age; null when
        // there is no user or the read throws.
        val accountAgeMs = runCatching {
            getSupabase().auth.currentUserOrNull()?.createdAt
                ?.toEpochMilliseconds()
        }.getOrNull()
        // Accounts created more than ten minutes ago are skipped.
        val thresholdMs = nowMillis - 600_000L
        // Example: nowMillis 1_000_000 gives a threshold of 400_000; creation at 300_000 is old,
        // at 500_000 goes on.
        val isOldAccount = accountAgeMs != null && accountAgeMs < thresholdMs
        if (isOldAccount) {
            onResult(ReferralUiState.Skipped)
            return
        }
    }

    try {
        // Refresh the session before calling the RPC.
        SessionReconciler.ensureFresh()
        val result = getSupabase().postgrest.rpc(
            "apply_referral_code",
            buildJsonObject { put("p_code", JsonPrimitive(referralCode)) }
        )
        val data = result.decodeAs<JsonElement>()
        // Unwrap a single-element array into its first element.
        val first = (data as? JsonArray)?.firstOrNull() ?: data
        val obj = first as? JsonObject
        // ok is compared as text, so a JSON true and the string "true" both count; a missing
        // object falls through to reason.
        val ok = (obj?.get("ok") as? JsonPrimitive)?.content
        if (ok == "true") {
            // A blank or non-string name becomes null, so Applied may carry no name.
            val name = (obj?.get("referrer_name") as? JsonPrimitive)
                ?.takeIf { it.isString }?.content?.trim()?.ifEmpty { null }
            onResult(ReferralUiState.Applied(name))
            return
        }
        // A missing reason becomes "unknown" and lands in the rejection branch.
        val reason = (obj?.get("reason") as? JsonPrimitive)?.content ?: "unknown"
        when (reason) {
            // Server refused: treated like a silent skip.
            "cuenta_vieja", "already_set" -> {
                onResult(ReferralUiState.Skipped)
            }
            "pausado" -> {
                onResult(ReferralUiState.Unavailable)
            }
            // Rejection shown to the user: the server's message, or a local text for the reason.
            else -> {
                onResult(
                    ReferralUiState.Rejected(
                        (obj?.get("mensaje") as? JsonPrimitive)?.takeIf { it.isString }
                            ?.content?.takeIf { it.isNotBlank() }
                            ?: TextosDeLaRed.motivoDelRechazo(reason)
                    )
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure is reported as unavailable.
        onResult(ReferralUiState.Unavailable)
    }
}

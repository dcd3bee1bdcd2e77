package com.renvonex.app.viewmodel

/**
 * What a referral code's application reports to ChatEffectLambda (kind 2): [ReferralLoading] while
 * the call runs, then [ReferralApplied] with the inviter's name, [ReferralCode] with the text to
 * show under "Código de invitación" (the rejection's message), or [ReferralSkipped] (nothing to
 * show).
 */
sealed interface ReferralResult

data object ReferralLoading : ReferralResult

data class ReferralApplied(val inviterName: String?) : ReferralResult

data class ReferralCode(val code: String) : ReferralResult

data object ReferralSkipped : ReferralResult

/**
 * ReferralApplyJob's fallback when the trust network doesn't know the code
 * (`RedDeConfianza.Respuesta.NoExiste`): the code is applied as a referral code
 * (applyReferralCodeAction, rpc `apply_referral_code`). [inviteId] is when the code was stored,
 * in epoch seconds (pending_referral_at); accounts created more than ten minutes before it are
 * skipped; null leaves the age check to the server.
 */
class ReferralFallbackJob(
    private val inviteId: Long?,
    private val onResult: (ReferralResult) -> Any?,
    private val viewModel: AuthViewModel,
    private val code: String,
) {
    suspend fun run() {
        onResult(ReferralLoading)
        applyReferralCodeAction(viewModel, code, inviteId?.let { it * 1000L }) { estado ->
            onResult(
                when (estado) {
                    is ReferralUiState.Applied -> ReferralApplied(estado.referrerName)
                    is ReferralUiState.Rejected -> ReferralCode(estado.message)
                    ReferralUiState.Skipped, ReferralUiState.Unavailable -> ReferralSkipped
                },
            )
        }
    }
}

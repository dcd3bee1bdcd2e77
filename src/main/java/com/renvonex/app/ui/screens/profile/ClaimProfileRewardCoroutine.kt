package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonObject

/**
 * Claims the profile-completion reward. A positive credited amount is stored
 * in [rewardState]; [onComplete] runs afterwards in every case.
 */
suspend fun ClaimProfileRewardCoroutine(onComplete: () -> Unit, rewardState: MutableState<Int?>) {
    // Runs before the call that claims the reward.
    SessionReconciler.ensureFresh()
    // Any failure of the call or of decoding counts as 0, so the stored reward stays unchanged and
    // onComplete still runs.
    val awarded = runCatching {
        val order = getSupabase().postgrest.rpc("claim_profile_completion_reward", JsonObject(LinkedHashMap()))
        order.decodeAs<ClaimRewardResult>().totalCredited
    }.getOrDefault(0)
    if (awarded > 0) rewardState.value = awarded
    onComplete()
}

/**
 * The launch block the restored callers build (SaveProfileCoroutine; the Java ProfileActionRunner2 kind 0 as a
 * class): hands on to the claim above.
 */
class ClaimProfileRewardCoroutine(
    private val onComplete: () -> Unit,
    private val rewardState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ClaimProfileRewardCoroutine(onComplete, rewardState as MutableState<Int?>)
}

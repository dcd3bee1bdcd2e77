package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.onboarding.finishOnboarding
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The onboarding photo step's launch block (StateUpdateTask's kind 5, "foto", after it raised
 * [saving]): finishes the onboarding through [finishOnboarding], with the user id read from
 * [authState] when it runs and the categories only to tell whether any were chosen. The restored
 * caller passes no error cell, so a failure only drops [saving]; its continuation slot is null.
 */
class CoroutineTask(
    private val authViewModel: AuthViewModel,
    private val selectedCategories: SnapshotStateList<String>,
    private val onFinish: () -> Unit,
    private val authState: State<AuthState>,
    private val role: MutableState<String>,
    private val saving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        finishOnboarding(authViewModel, authState.value.userId, role.value, selectedCategories.isNotEmpty(), saving, null, onFinish)
}

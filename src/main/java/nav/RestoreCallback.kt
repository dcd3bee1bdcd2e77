package nav

import androidx.compose.runtime.MutableState

/**
 * What runs after MatchDismissStore.restaurar brought a solicitud's dismissed matches back (StateUpdateAction
 * variant 0): kind 4 writes the number of matches that came back into [state].
 */
class RestoreCallback(private val state: MutableState<Any?>, private val kind: Int) : (Int) -> Unit {
    override fun invoke(restored: Int) {
        state.value = restored
    }
}

package app.syteto.ui

import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.advanceCounter

internal class SetterCallback(
    private val target: MutableIntState,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 1 ignores the argument; other kinds cast it, so a null or non-Int value throws.
     */
    override fun invoke(p1: Any?) {
        // Every kind stores the received value, except kind 1, which advances the counter by one.
        when (kind) {
            0 -> {
                target.intValue = p1 as Int
            }
            1 -> advanceCounter(target, 1)
            2 -> {
                target.intValue = p1 as Int
            }
            else -> {
                target.intValue = p1 as Int
            }
        }
    }
}

// Short names of package g5 (merged suspend lambdas) used by the restored code.
package g5

import kotlinx.coroutines.CoroutineScope

/** foundation's cursor effect (TextFieldCursor.kt, kind 8 of the merged class): shows the cursor and blinks it. */
class s0_2(private val state: y0.h_2, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.snapToVisibleAndAnimate()
}

// Short class p0.b_2: foundation text's AndroidCursorHandle_androidKt. Its CursorHandle is
// internal to foundation; the restart lambda the restored code keeps calls it with the Composer by hand.
@file:JvmName("b_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/** foundation CursorHandle(offsetProvider, modifier, minTouchTargetSize): compiles to a(OffsetProvider, Modifier, long, Composer, int) */
@Composable
@JvmName("a")
internal fun cursorHandleB2(offsetProvider: OffsetProvider, modifier: Modifier, minTouchTargetSize: DpSize) {
    CursorHandle(offsetProvider, modifier, minTouchTargetSize)
}

package com.renvonex.app.data

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * The R8-inlined helpers under the class name their restored Java callers use
 * (`InlineHelpers.x(...)`); the file class of InlineHelpers.kt is InlineHelpersKt. Only the
 * members called from files in the build.
 */
object InlineHelpers {
    /** A vector path started at (x, y): ui PathBuilder().moveTo(x, y) (InlineHelpers.kt's createFloatPair). */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

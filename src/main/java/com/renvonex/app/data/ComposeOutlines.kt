package com.renvonex.app.data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.testTag

/**
 * Outlined pieces of restored composable bodies (ChatScreenLambda9's icons and review sheet): each runs the calls
 * the body made in place, in the same order.
 */
object ComposeOutlines {
    /** A new vector path that starts with moveTo(x, y) (ui PathBuilder). */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Ends two groups (end(first) then end(second): true ends a node) and reads the state's value. */
    @JvmStatic
    fun endGroupsAndRead(composer: Composer, first: Boolean, second: Boolean, state: State<*>): Any? {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        return state.value
    }

    /** modifier.fillMaxWidth(fraction).testTag(tag), then opens the replace group [key]. */
    @JvmStatic
    fun fullWidthWithTag(modifier: Modifier, fraction: Float, tag: String, composer: Composer, key: Int): Modifier {
        val result = modifier.fillMaxWidth(fraction).testTag(tag)
        composer.startReplaceGroup(key)
        return result
    }
}

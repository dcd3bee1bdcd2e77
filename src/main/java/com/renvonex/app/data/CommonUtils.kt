package com.renvonex.app.data

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Outlined pieces of restored bodies (io.sentry.config.a_2's icons and its Callable arity message): each runs the calls the
 * body made in place, in the same order, under the names that body calls.
 */
object CommonUtils {
    /** A new vector path that starts with moveTo(x, y): ComposeOutlines.startPath. */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = ComposeOutlines.startPath(x, y)

    /** builder + value + text, as a String: InlineHelpers' appendIntStringToString. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, text: String): String = appendIntStringToString(builder, value, text)
}

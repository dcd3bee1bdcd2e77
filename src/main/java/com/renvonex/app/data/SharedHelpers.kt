package com.renvonex.app.data

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Outlined pieces of restored composable bodies (ChatComposableLambda2): each runs the calls the body
 * made in place, in the same order.
 */
object SharedHelpers {
    /** A new vector path that starts with moveTo(x, y): ComposeOutlines.startPath, under the name this body calls. */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = ComposeOutlines.startPath(x, y)

    /** The count followed by its text ("3" + " cosas pendientes"): the same outline as InlineHelpers.concatIntString. */
    @JvmStatic
    fun countText(count: Int, text: String): String = concatIntString(count, text)

    /** remember { MutableInteractionSource() } on an empty slot (app.dispatch.ComposeSlotContent): a new source, stored in the slot. */
    @JvmStatic
    fun rememberNewEmitter(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** JsonObjectBuilder.put(key, value.lowercase(locale)): the R8 outline a0.b0_2.y, under the name SemanticsLabelAction calls. */
    @JvmStatic
    fun putLowercase(value: String, locale: java.util.Locale, message: String, builder: kotlinx.serialization.json.JsonObjectBuilder, key: String) =
        a0.b0_2.y(value, locale, message, builder, key)
}

/*
 * Sets one SpanHolder field picked by kind: 0 sets the label, 1 the brush, 2 the style, and any
 * other kind the weight.
 */
package app.ui.text

import androidx.glance.GlanceModifier as Modifier // glance GlanceModifier
import androidx.glance.text.TextStyle as TextStyle2 // glance text TextStyle

class SpanFieldSetter(private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(target: Any?, value: Any?): Any {
        // A target that is not a SpanHolder, or a value of the wrong type, fails the cast; a null
        // weight fails too.
        val holder = target as SpanHolder
        when (kind) {
            0 -> holder.label = value as String?
            1 -> holder.brush = value as Modifier?
            2 -> holder.style = value as TextStyle2?
            else -> holder.weight = (value as Number).toInt()
        }
        return Unit
    }

    /**
     * One shared setter exists for each field.
     */
    companion object {
        val SET_LABEL: SpanFieldSetter = SpanFieldSetter(0)
        val SET_BRUSH: SpanFieldSetter = SpanFieldSetter(1)
        val SET_STYLE: SpanFieldSetter = SpanFieldSetter(2)
        val SET_WEIGHT: SpanFieldSetter = SpanFieldSetter(3)
    }
}

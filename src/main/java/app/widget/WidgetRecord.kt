/*
 * Pairs a FilaWidget with an id and a date; toString starts "Act(fila=" and hands the builder,
 * date and ")" to finish.
 */
package app.widget

import com.renvonex.app.data.finish // InlineHelpers.finish (the Java facade's name)
import com.renvonex.app.widget.FilaWidget

data class WidgetRecord(
    val widget: FilaWidget,
    val widgetId: String,
    val date: String
) {
    override fun toString(): String {
        val sb = StringBuilder("Act(fila=").append(widget).append(", id=")
        sb.append(widgetId)
        sb.append(", fecha=")
        return finish(sb, date, ")")
    }
}

package widgetui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.widget.DetailsContent
import widget.WidgetState

/**
 * The "Tu turno" widget's content inside its Column (ChatComposableLambda2 kind 24 hands it to glance's
 * Column as `WidgetContent(headline, state, detail, 18)`; [kind] is the lambda kind that call names).
 * The state's row is app.widget.DetailsContent's (its mascot at 56 dp, a 10 dp gap, then its title
 * (15 sp, bold) over its line (11 sp)); under it the stored item's [headline] (12 sp, bold) and
 * [detail] (10 sp), each only when not blank. Texts are white over the widget's accent background.
 */
class WidgetContent(
    val headline: String?,
    val state: WidgetState,
    val detail: String?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { WidgetBody(headline, state, detail) }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun WidgetBody(headline: String?, state: WidgetState, detail: String?) {
    // The state's row is the restored DetailsContent's kind-1 body (a glance RowScope content lambda).
    val row = DetailsContent(state, 1)
    Row(verticalAlignment = Alignment.Vertical.CenterVertically) {
        row(this, currentComposer, 0)
    }
    if (!headline.isNullOrBlank()) {
        Spacer(GlanceModifier.height(8.dp))
        Text(headline, style = TextStyle(ColorProvider(TEXT_PRIMARY), 12.sp, FontWeight.Bold), maxLines = 1)
    }
    if (!detail.isNullOrBlank()) {
        Text(detail, style = TextStyle(ColorProvider(TEXT_SECONDARY), 10.sp), maxLines = 1)
    }
}

/** Text colors over the accent background, as DetailsContent's (ColorUtils.TEXT_PRIMARY and 0xCCFFFFFF). */
private val TEXT_PRIMARY = Color.White
private val TEXT_SECONDARY = Color(0xCCFFFFFF)

/*
 * Builds one row entry of the widget as a composable body, picked by kind. A kind other than 0
 * lays out a row: the widget's emoji at 15 sp, an 8 dp width passed to d_2.c, then a full-width
 * column. That column's content is a kind 0 instance for the same FilaWidget. Kind 0 stacks texts
 * through d_2.d: the label at 8 sp weight 700, the title at 12 sp weight 500, and the detail at 10
 * sp.
 */
package app.widget

import app.ui.login.sp
import app.ui.text.FontWeight
import androidx.glance.text.TextStyle as TextStyle2 // glance text TextStyle
import appearance.DpDimension
import appearance.FillDimension
import appearance.FixedColorProvider
import column.Columns
import com.renvonex.app.widget.FilaWidget
import composable.ComposableLambdas
import graphics.ColorFactory
import graphics.ColorUtils
import layout.ColumnScope
import layout.RowScope
import layout.WidthModifier
import runtime.Composer
import app.ui.login.TextUnit
import k1.*

class FilaWidgetContent(
    val widget: FilaWidget,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        // The row case is the non-zero branch here, the reverse of the order DetailsContent uses.
        if (kind != 0) {
            val rowScope: RowScope = scope as RowScope

            val composer: Composer = composerArg as Composer
            (changed as Number).toInt()
            io.sentry.util.d_2.d(widget.emoji, null, TextStyle2(fontSize = TextUnit(sp(15))), 0, composer, 384, 10)
            io.sentry.util.d_2.c(WidthModifier(DpDimension(8f)), composer, 0)

            val fillWidth = WidthModifier(FillDimension)
            // This builds the kind 0 instance that the else branch below handles.
            val composable = ComposableLambdas.lambda(-832785905, composer, FilaWidgetContent(widget, 0))

            Columns.column(fillWidth, 0, composable, composer, 3072, 6)
        } else {
            // Kind 0 expects a ColumnScope; any other scope fails the cast.
            val columnScope: ColumnScope = scope as ColumnScope

            val composer: Composer = composerArg as Composer
            (changed as Number).toInt()

            io.sentry.util.d_2.d(
                widget.etiqueta,
                null,
                TextStyle2(FixedColorProvider(ColorFactory.fromLong(4294959206L)), TextUnit(sp(8)), FontWeight(700)),
                1,
                composer,
                3072,
                2
            )

            io.sentry.util.d_2.d(
                widget.titulo,
                null,
                TextStyle2(FixedColorProvider(ColorUtils.TEXT_PRIMARY), TextUnit(sp(12)), FontWeight(500)),
                1,
                composer,
                3072,
                2
            )

            // An empty or whitespace-only detail is skipped, so the column then holds only the
            // label and the title.
            if (!this.widget.detalle.isBlank()) {

                io.sentry.util.d_2.d(
                    widget.detalle,
                    null,
                    TextStyle2(FixedColorProvider(ColorFactory.fromLong(3439329279L)), TextUnit(sp(10))),
                    1,
                    composer,
                    3072,
                    2
                )
            }

        }
    }
}

/*
 * Builds the widget's detail entry as a composable body, with two kinds sharing one class. Any
 * kind other than 0 lays out a row: a 56 dp square image from item.iconRes, a 10 dp width passed
 * to d_2.c, then a full-width column. That column's content is a new kind 0 instance for the same
 * item. Kind 0 passes two texts to d_2.d: the title (15 sp, weight 700, primary text color) and
 * the detail line (11 sp).
 */
package app.widget

import app.ui.login.sp
import app.ui.text.FontWeight
import androidx.glance.text.TextStyle as TextStyle2 // glance text TextStyle
import appearance.DpDimension
import appearance.FillDimension
import appearance.FixedColorProvider
import column.Columns
import composable.ComposableLambdas
import graphics.ColorFactory
import graphics.ColorUtils
import image.Images
import layout.ColumnScope
import layout.HeightModifier
import layout.RowScope
import layout.WidthModifier
import runtime.Composer
import app.ui.login.TextUnit
import ui.ImageResource
import androidx.glance.GlanceModifier as Modifier // glance GlanceModifier (in app/widget)
import k1.*
import widget.WidgetState as DetailItem // the widget's state: mascot image, title and line

class DetailsContent(
    val item: DetailItem,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        if (kind == 0) {
            // Kind 0 must run inside a ColumnScope; any other scope fails this cast.
            val columnScope: ColumnScope = scope as ColumnScope
            val composer: Composer = composerArg as Composer
            (changed as Number).toInt()
            // Casting the title and detail to String fails when either is null.
            io.sentry.util.d_2.d(
                item.title as String,
                null,
                TextStyle2(FixedColorProvider(ColorUtils.TEXT_PRIMARY), TextUnit(sp(15)), FontWeight(700)),
                2,
                composer,
                3072,
                2
            )
            io.sentry.util.d_2.d(
                item.detail as String,
                null,
                TextStyle2(FixedColorProvider(ColorFactory.fromLong(3439329279L)), TextUnit(sp(11))),
                2,
                composer,
                3072,
                2
            )
        } else {
            // The row branch needs a RowScope and a Composer; other types fail the casts.
            val rowScope: RowScope = scope as RowScope
            val composer: Composer = composerArg as Composer
            (changed as Number).toInt()
            val icon = ImageResource(item.iconRes)
            val size = 56f
            // Width and height are chained with the same 56 dp, so the image is square.
            val widthModifier: Modifier = WidthModifier(DpDimension(size))
            Images.image(icon, widthModifier.then(HeightModifier(DpDimension(size))), 0, composer, 48)
            io.sentry.util.d_2.c(WidthModifier(DpDimension(10f)), composer, 0)

            val fillWidth = WidthModifier(FillDimension)
            // The column's content is this class again with kind 0, so the row branch supplies the
            // text half.
            val composable = ComposableLambdas.lambda(-1319107525, composer, DetailsContent(item, 0))
            Columns.column(fillWidth, 0, composable, composer, 3072, 6)
        }
    }
}

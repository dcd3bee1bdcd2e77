package com.renvonex.app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.widget.FilaWidgetAction

/**
 * Draws the stored rows of a rows widget, one under the other; tapping a row opens its uri in
 * MainActivity. The row's layout is the one app.widget.FilaWidgetContent describes: the emoji at
 * 15 sp, an 8 dp gap, then a full-width column with the label (8 sp, bold), the title (12 sp,
 * medium) and, unless blank, the detail (10 sp), one line each. No rows draw nothing.
 */
@Composable
fun List<FilaWidget>.list(repository: FilaWidgetAction, context: Context) {
    forEach { fila ->
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .clickable(actionStartActivity(repository.launchIntent(context, fila.uri))),
        ) {
            Text(fila.emoji, style = TextStyle(fontSize = 15.sp))
            Spacer(GlanceModifier.width(8.dp))
            Column(modifier = GlanceModifier.fillMaxWidth()) {
                Text(
                    fila.etiqueta,
                    style = TextStyle(ColorProvider(Color(0xFFFFE066)), 8.sp, FontWeight.Bold),
                    maxLines = 1,
                )
                Text(
                    fila.titulo,
                    style = TextStyle(ColorProvider(TEXT_PRIMARY), 12.sp, FontWeight.Medium),
                    maxLines = 1,
                )
                if (fila.detalle.isNotBlank()) {
                    Text(
                        fila.detalle,
                        style = TextStyle(ColorProvider(Color(0xCCFFFFFF)), 10.sp),
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/** The rows' text color over the accent background (FilaWidgetContent's ColorUtils.TEXT_PRIMARY). */
private val TEXT_PRIMARY = Color.White

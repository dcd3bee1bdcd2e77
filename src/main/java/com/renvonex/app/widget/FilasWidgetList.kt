package com.renvonex.app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import app.widget.FilaWidgetAction
import app.widget.FilaWidgetContent

/**
 * Draws the stored rows of a rows widget, one under the other; tapping a row opens its uri in
 * MainActivity. Each row's content is the restored app.widget.FilaWidgetContent (kind 1): the emoji at
 * 15 sp, an 8 dp gap, then a full-width column with the label (8 sp, bold), the title (12 sp,
 * medium) and, unless blank, the detail (10 sp), one line each. No rows draw nothing.
 */
@Composable
fun List<FilaWidget>.list(repository: FilaWidgetAction, context: Context) {
    forEach { fila ->
        val row = FilaWidgetContent(fila, 1)
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .clickable(actionStartActivity(repository.launchIntent(context, fila.uri))),
        ) {
            row(this, currentComposer, 0)
        }
    }
}

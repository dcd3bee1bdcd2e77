/*
 * Paints the widget's saved rows: reads the Glance preferences state, decodes the JSON list stored
 * under FilasWidgetStore.filasKey, and passes the rows to list with the repository and context
 * inside a full-size accent column.
 */
package com.renvonex.app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import kotlinx.serialization.builtins.ListSerializer
import app.widget.FilaWidgetAction

/**
 * Pinta las filas guardadas en el estado del widget
 */
@Composable
fun FilasWidgetContent(repository: FilaWidgetAction, context: Context) {

    val prefs = currentState<Preferences>()

    // Any decoding failure, such as malformed JSON, is swallowed and yields an empty list.
    val filas: List<FilaWidget> = runCatching {
        val serializer = ListSerializer(FilaWidget.serializer())
        // A missing key becomes "[]", so an empty state decodes to no rows.
        val payload = prefs[FilasWidgetStore.filasKey] ?: "[]"
        FilasWidgetStore.json.decodeFromString(serializer, payload)
    }.getOrDefault(emptyList())

    // A tap anywhere on the column starts the intent from repository.launchIntent with a null
    // argument.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(FilasWidgetStore.accentColor)
            .padding(12.dp)
            .clickable(actionStartActivity(repository.launchIntent(context, null)))
    ) {
        filas.list(repository, context)
    }
}

package com.renvonex.app.widget

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.widget.FilaWidgetAction

/**
 * Almacenamiento de las filas compartidas con el widget.
 */
object FilasWidgetStore {

    /**
     * Llave de las filas.
     */
    val filasKey = stringPreferencesKey("filas")

    /**
     * Última vez actualizado, en milisegundos (the restored write, CoroutineStep's last branch,
     * stores System.currentTimeMillis() here).
     */
    val actualizadoKey = longPreferencesKey("actualizado")

    /** [filasKey] and [actualizadoKey] under the names the restored state write uses (WidgetPrefs). */
    val contentKey get() = filasKey
    val updatedAtKey get() = actualizadoKey

    /**
     * Json para leer y escribir las filas.
     */
    val json = Json {
        // Rows stored with extra fields still decode.
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * Color de Acento
     */
    val accentColor = Color(0xFFFF00A5)

    /**
     * Guarda y repinta el widget. Los errores se ignoran.
     */
    suspend fun <T : GlanceAppWidget> updateFilas(context: Context, widgetClass: Class<T>, repository: FilaWidgetAction, filas: List<FilaWidget>) {
        // Errors are swallowed. A failure partway leaves later widgets showing their previous
        // rows.
        runCatching {
            // Encoded once, then written to every placed widget of widgetClass.
            val payload = json.encodeToString(ListSerializer(FilaWidget.serializer()), filas)
            // With no placed widgets, nothing is stored.
            GlanceAppWidgetManager(context).getGlanceIds(widgetClass).forEach { glanceId ->
                updateAppWidgetState(context, glanceId) { prefs ->
                    prefs[filasKey] = payload
                    // Stamped at the write, as the restored form of this block does.
                    prefs[actualizadoKey] = System.currentTimeMillis()
                }
            }
            // Runs only after every state write, so the repaint reads the new rows.
            repository.updateAll(context)
        }
    }
}

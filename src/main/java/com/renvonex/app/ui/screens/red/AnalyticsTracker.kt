package com.renvonex.app.ui.screens.red

import android.content.Context
import com.renvonex.app.data.Analytics
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The Red's analytics events: one event name with its properties as pairs. The Red's files call
 * it as AnalyticsTracker.registrarEvento / track / logEvent (same event, three names), as
 * InvitadosUi.registrarEvento, or as the bare registrarEvento below; Java calls the statics.
 */
object AnalyticsTracker {

    /** Registra un evento de analítica; las propiedades nulas se omiten. */
    @JvmStatic
    fun registrarEvento(event: String, vararg props: Pair<String, Any?>) {
        // Null properties are dropped from the event. Numbers and booleans keep their JSON type,
        // and anything else is sent as its toString() text.
        Analytics.track(event, buildJsonObject {
            props.forEach { (k, v) ->
                when (v) {
                    null -> {}
                    is Number -> put(k, v)
                    is Boolean -> put(k, v)
                    else -> put(k, v.toString())
                }
            }
        })
    }

    @JvmStatic
    fun track(event: String, vararg props: Pair<String, Any?>) = registrarEvento(event, *props)

    @JvmStatic
    fun logEvent(event: String, vararg props: Pair<String, Any?>) = registrarEvento(event, *props)

    @JvmStatic
    fun shareText(context: Context, text: String) = com.renvonex.app.data.shareText(context, text)
}

/** The bare form the Red's actions call. */
fun registrarEvento(event: String, vararg props: Pair<String, Any?>) =
    AnalyticsTracker.registrarEvento(event, *props)

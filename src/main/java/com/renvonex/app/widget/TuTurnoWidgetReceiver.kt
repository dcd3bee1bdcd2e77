package com.renvonex.app.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.ChatWidgetAction

/**
 * The same widget instance is returned every time glanceAppWidget is read.
 */
class TuTurnoWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Nuestro Widget
     */
    private val glanceWidget = ChatWidgetAction()

    /**
     * Definimos que Widget se usará para el receptor
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = glanceWidget
}

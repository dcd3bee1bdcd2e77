package com.renvonex.app.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.NotificationLoader

/**
 * The same widget instance is returned every time glanceAppWidget is read.
 */
class ParaVosWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Nuestro Widget
     */
    private val glanceWidget = NotificationLoader()

    /**
     * Definimos que Widget se usará para el receptor
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = glanceWidget
}

package app.widget

/**
 * The activity widget (ActividadWidgetReceiver): the stored rows of recent notices, drawn by
 * FilasWidgetContent. action names the widget as its provider file does
 * (res/xml/widget_actividad.xml); destination is the table its rows come from (RecalcularAviso).
 * Nothing in the app reads either value yet.
 */
class ActividadGlanceWidget : FilaWidgetAction("actividad", "notifications")

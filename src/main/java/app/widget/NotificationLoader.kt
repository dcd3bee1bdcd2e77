package app.widget

/**
 * The "Para vos" widget (ParaVosWidgetReceiver): the stored rows of requests for the user, drawn
 * by FilasWidgetContent. action names the widget as its provider file does
 * (res/xml/widget_para_vos.xml); destination is the table its rows come from (ParaVosSol).
 * Nothing in the app reads either value yet.
 */
class NotificationLoader : FilaWidgetAction("para_vos", "solicitudes")

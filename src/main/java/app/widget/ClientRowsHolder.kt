package app.widget

/**
 * The deals widget ("Tratos", TratosWidgetReceiver): the rows FilasWidgetStore.updateFilas stored
 * for it, drawn by FilasWidgetContent. action names the widget as its provider file does
 * (res/xml/widget_tratos.xml); destination is the table its rows come from (TrabajoDealSol).
 * Nothing in the app reads either value yet.
 */
class ClientRowsHolder : FilaWidgetAction("tratos", "deals")

package app.syteto.ui

/**
 * The errand's "how to get there" menu entries (deals' DealsLambda kind 8, which names it AbrirNavegacionAction): the
 * restored AbrirNavegacionAction.java (punto, menu state, context, mode): closes the menu, then mode 0 opens the point
 * in the maps app and any other mode in Waze; a missing app is reported, not thrown.
 */
typealias AbrirRutaAction = AbrirNavegacionAction

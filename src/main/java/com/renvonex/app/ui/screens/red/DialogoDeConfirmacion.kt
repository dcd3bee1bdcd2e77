package com.renvonex.app.ui.screens.red

/**
 * Lo que necesita el diálogo de confirmación: la lista de conexiones, si se muestra
 * y qué hacer al aceptar o al rechazar.
 */
class DialogoDeConfirmacion(
    val conexiones: ArrayList<Any?>?,
    val visible: Boolean,
    val aceptar: (Any?) -> Unit,
    val rechazar: (Any?) -> Unit,
)

/*
 * Holds a button's text, its style and the action it triggers as one immutable value.
 */
package com.renvonex.app.data

data class BotonDeTrueque(val texto: String, val estilo: EstiloDeBoton, val accion: AccionDeTrueque)

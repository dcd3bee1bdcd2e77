package com.renvonex.app.data

/**
 * Lo que una acción sobre el trueque le pide a la pantalla: un aviso opcional,
 * si hay que refrescar y si se salió.
 */
data class ResultadoDeAccionDeTrueque(
    val aviso: AvisoDeTrueque?,
    val refresca: Boolean,
    val salio: Boolean,
)

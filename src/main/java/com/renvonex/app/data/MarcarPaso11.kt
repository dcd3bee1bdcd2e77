package com.renvonex.app.data

/**
 * The caller supplies hito directly; every argument passes through in the same order.
 */
internal suspend fun marcarPaso11(
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String,
    hito: String,
) {
    SytetoRed.marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

package com.renvonex.app.data

/**
 * Takes hito directly, so no step type is checked or cast.
 */
suspend fun SytetoRed.marcarPasoConHito(
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String,
    hito: String
) = marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)

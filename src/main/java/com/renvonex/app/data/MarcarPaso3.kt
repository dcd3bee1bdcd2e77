package com.renvonex.app.data

internal suspend fun marcarPaso3(
    paso: SytetoPantalla.AccionDePaso, respuesta: MandadoEnCursoRespuesta,
    yo: String, solicitudId: String, fotoUrl: String,
) {
    // Throws ClassCastException unless paso is AccionDePaso.CompraDeSiempre, so callers must match
    // first.
    val hito = (paso as SytetoPantalla.AccionDePaso.CompraDeSiempre).hito
    SytetoRed.marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

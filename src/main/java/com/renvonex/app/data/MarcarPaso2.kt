package com.renvonex.app.data

internal suspend fun marcarPaso2(
    paso: SytetoPantalla.AccionDePaso, respuesta: MandadoEnCursoRespuesta,
    yo: String, solicitudId: String, fotoUrl: String,
) {
    // Throws ClassCastException unless paso is AccionDePaso.Compre, so callers must match first.
    val hito = (paso as SytetoPantalla.AccionDePaso.Compre).hito
    SytetoRed.marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

package com.renvonex.app.data

suspend fun SytetoRed.marcarPasoHitoDeSiempre(
    paso: SytetoPantalla.AccionDePaso,
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String
) {
    // Throws ClassCastException unless paso is HitoDeSiempre, so callers must match the type.
    val hito = (paso as SytetoPantalla.AccionDePaso.HitoDeSiempre).hito
    marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

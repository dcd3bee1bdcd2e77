package com.renvonex.app.data

suspend fun SytetoRed.marcarPasoCamino(
    paso: SytetoPantalla.AccionDePaso,
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String
) {
    // Throws ClassCastException unless paso is Camino, so callers must match the type.
    val hito = (paso as SytetoPantalla.AccionDePaso.Camino).hito
    marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

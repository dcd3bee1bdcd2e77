package com.renvonex.app.data

suspend fun SytetoRed.marcarPasoRecogido(
    paso: SytetoPantalla.AccionDePaso,
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String
) {
    // Throws ClassCastException unless paso is Recogi, so callers must match the type.
    val hito = (paso as SytetoPantalla.AccionDePaso.Recogi).hito
    marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

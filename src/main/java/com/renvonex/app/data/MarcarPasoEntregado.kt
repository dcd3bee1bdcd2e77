package com.renvonex.app.data

suspend fun SytetoRed.marcarPasoEntregado(
    paso: SytetoPantalla.AccionDePaso,
    respuesta: MandadoEnCursoRespuesta,
    yo: String,
    solicitudId: String,
    fotoUrl: String
) {
    // Throws ClassCastException unless paso is Entregado, so callers must match the type.
    val hito = (paso as SytetoPantalla.AccionDePaso.Entregado).hito
    marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito)
}

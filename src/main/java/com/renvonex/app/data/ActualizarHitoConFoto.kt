package com.renvonex.app.data

/**
 * Passes both arguments unchanged, in the same order, to actualizarHito.
 */
suspend fun SytetoRed.actualizarHitoConFoto(hito: String, fotoUrl: String) =
    actualizarHito(hito, fotoUrl)

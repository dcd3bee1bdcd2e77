package com.renvonex.app.data

/**
 * Passes hito and fotoUrl straight to SytetoRed.pasoListo and returns its result.
 */
internal suspend fun marcarPaso10(hito: String, fotoUrl: String) = SytetoRed.pasoListo(hito, fotoUrl)

package com.renvonex.app.data

/**
 * Resultado de una reserva:
 *   - Aceptado        → la reserva quedó aceptada.
 *   - EsperandoBanco  → falta el paso del banco; trae la url a abrir.
 *   - SigueEsperando  → todavía no hay respuesta.
 *   - Fallo           → salió mal; el texto explica por qué.
 */
sealed class ResultadoDeReserva {
    /**
     * Sealed, so every exhaustive when over a result must handle all four cases.
     */
    data object Aceptado : ResultadoDeReserva()
    /**
     * Only this case carries a url, the one to open for the bank step.
     */
    data class EsperandoBanco(val url: String) : ResultadoDeReserva()
    data object SigueEsperando : ResultadoDeReserva()
    data class Fallo(val texto: String) : ResultadoDeReserva()
}

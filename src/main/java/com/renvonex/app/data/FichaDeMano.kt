/*
 * Bundles an ok flag, a nullable reason, optional activo and persona, and the manos and mensajes
 * lists.
 */
package com.renvonex.app.data

data class FichaDeMano(
    val ok: Boolean,
    val reason: String?,
    val activo: Boolean?,
    val persona: PersonaDeLaFicha?,
    val manos: List<ManoEnLaFicha>,
    val mensajes: List<MensajeEnLaFicha>,
)

package com.renvonex.app.data

/**
 * Lo que la UI muestra al invitar: textos, notas, el botón y la acción al enviar.
 */
data class InvitarSalida(
    val titulo: String,
    val sub: String,
    val porque: String,
    val placeholder: String,
    val notas: List<String>,
    val boton: String,
    val botonHabilitado: Boolean,
    val alEnviar: AlEnviarInvitar?,
)

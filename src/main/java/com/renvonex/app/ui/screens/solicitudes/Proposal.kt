package com.renvonex.app.ui.screens.solicitudes

/** Una postulación de un proveedor sobre una solicitud. */
data class Proposal(
    val id: String,         // id estable para la lista
    val sourceId: String,     // id de la fila
    val isDeal: Boolean,    // true = es un agreement
    val providerId: String, // quién lo envió
    val message: String?,   // nota del proveedor
    val priceEstimate: Double?,   // monto pactado
    val createdAt: String,  // fecha de creación como String
    val status: String,    // grupo crudo, p. ej. "rejected"
    val statusLabel: String // etiqueta legible
)

package com.renvonex.app.ui.screens.chat

/** Values chosen when proposing a deal. */
internal data class ProposeDealResult(
    val description: String,
    val price: Double?,
    val iAmProvider: Boolean,
    val deliveryDateMillis: Long?,
    val notes: String,
    val location: String,
    val expiresAtMillis: Long?,
    val proteger: Boolean,
    val eleccion: String?,
    val hitos: List<String>
)

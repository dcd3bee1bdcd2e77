package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Structured data extracted by the AI. Fields it could not
 * determine keep their defaults (nullable ones stay null).
 */
@Serializable
data class AIExtractedNeed(
    val intent: String = "unclear",
    val category: String = "",
    val title: String = "",
    val description: String = "",
    val canton: String? = null,
    @SerialName("budget_min") val budgetMin: Int? = null,
    @SerialName("budget_max") val budgetMax: Int? = null,
    val modality: String? = null,
    val confidence: Double = 0.0,
    val sector: String? = null,
    @SerialName("time_window") val timeWindow: String? = null,
    @SerialName("para_cuando") val paraCuando: String? = null,
    @SerialName("para_cuando_fecha") val paraCuandoFecha: String? = null,
    @SerialName("para_cuando_solicitud") val paraCuandoSolicitud: String? = null,
    // The need's subcategory and quantity, as the restored editors copy them (NeedUpdateHandler).
    val subcategory: String? = null,
    val quantity: Int? = null,
)

package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Proveedor encontrado como coincidencia.
 */
@Serializable
data class ProviderMatch(
    @SerialName("provider_id")     val providerId: String,
    @SerialName("full_name")       val fullName: String? = null,
    @SerialName("avatar_url")      val avatarUrl: String? = null,
    @SerialName("service_id")      val serviceId: String? = null,
    @SerialName("service_title")   val serviceTitle: String? = null,
    @SerialName("service_category") val serviceCategory: String? = null,
    @SerialName("service_price")   val servicePrice: Int? = null,
    val canton: String? = null,
    val rating: Double? = null,
    @SerialName("jobs_count")      val jobsCount: Int? = null,
    @SerialName("is_available")    val isAvailable: Boolean? = null,
    val score: Double? = null,
    @SerialName("match_reason")    val matchReason: String? = null,
)

/*
 * Holds one tax-profile record as a serializable data class, mapping snake_case serialized keys
 * such as cedula_type to camelCase properties through @SerialName.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding accepts a missing key or an explicit
 * null and leaves that property null instead of failing.
 */
@Serializable
data class TaxProfileRow(
    val cedula: String? = null,
    @SerialName("cedula_type") val cedulaType: String? = null,
    val regime: String? = null,
    @SerialName("activity_code") val activityCode: String? = null,
    @SerialName("activity_name") val activityName: String? = null,
    @SerialName("business_name") val businessName: String? = null,
    @SerialName("fiscal_email") val fiscalEmail: String? = null,
    @SerialName("verification_status") val verificationStatus: String? = null,
    @SerialName("reject_reason") val rejectReason: String? = null,
    @SerialName("receipt_enabled") val receiptEnabled: Boolean? = null,
)

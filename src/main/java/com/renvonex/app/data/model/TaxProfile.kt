/*
 * Holds one user's tax registration record decoded from snake_case JSON keys. Cedula type, regime
 * and verification status stay raw strings, and computed properties convert them to enums on each
 * read.
 */
package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, userId, cedula, cedulaType and regime must be present when decoding; every other key
 * may be absent and then decodes as null.
 */
@Serializable
data class TaxProfile(
    val id: String,
    @SerialName("user_id")          val userId: String,
    val cedula: String,
    @SerialName("cedula_type")      val cedulaType: String,
    val regime: String,
    @SerialName("activity_code")    val activityCode: String? = null,
    @SerialName("activity_name")    val activityName: String? = null,
    @SerialName("business_name")    val businessName: String? = null,
    @SerialName("fiscal_email")     val fiscalEmail: String? = null,
    @SerialName("verification_status") val verificationStatus: String? = null,
    @SerialName("cedula_photo_path")   val cedulaPhotoPath: String? = null,
    @SerialName("receipt_enabled")  val receiptEnabled: Boolean? = null,
    @SerialName("reject_reason")    val rejectReason: String? = null,
    @SerialName("created_at")       val createdAt: String? = null,
    @SerialName("updated_at")       val updatedAt: String? = null
) {
    val cedulaTypeEnum: CedulaType        get() = CedulaType.from(cedulaType)
    /**
     * Recomputed on each access; an unrecognized regime string such as "mixto" yields SIMPLIFICADO
     * instead of failing.
     */
    val regimeEnum: TaxRegime             get() = TaxRegime.from(regime)
    val verificationStatusEnum: TaxVerificationStatus? // null for a missing or unknown status, as from answers
                                          get() = TaxVerificationStatus.from(verificationStatus)
}

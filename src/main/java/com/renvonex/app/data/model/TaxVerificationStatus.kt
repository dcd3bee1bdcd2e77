package com.renvonex.app.data.model

/**
 * Estado de una verificación fiscal; [from] devuelve null si el raw no
 * corresponde a ningún estado conocido.
 */
enum class TaxVerificationStatus(val raw: String) {
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Approved" or " pending" returns null.
         */
        fun from(raw: String?): TaxVerificationStatus? = entries.firstOrNull { it.raw == raw }
    }
}

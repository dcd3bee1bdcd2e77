/*
 * Maps the three stored cedula kinds to their raw strings, Spanish display labels and sample input
 * placeholders.
 */
package com.renvonex.app.data.model

enum class CedulaType(val raw: String) {
    FISICA("fisica"),
    JURIDICA("juridica"),
    DIMEX("dimex");

    val displayName: String
        get() = when (this) {
            CedulaType.FISICA -> "C\u00E9dula f\u00EDsica"
            CedulaType.JURIDICA -> "C\u00E9dula jur\u00EDdica"
            else -> "DIMEX"
        }

    val placeholder: String
        get() = when (this) {
            CedulaType.FISICA -> "1-2345-6789"
            CedulaType.JURIDICA -> "3-101-123456"
            else -> "123456789012"
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "" or "DIMEX" all fall back to FISICA.
         */
        fun from(raw: String?): CedulaType =
            entries.firstOrNull { it.raw == raw } ?: FISICA
    }
}

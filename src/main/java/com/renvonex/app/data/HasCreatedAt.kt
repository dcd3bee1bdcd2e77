package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import java.time.YearMonth

/** A row read only for its id and creation time. */
@Serializable
data class HasCreatedAt(
    val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
) {
    /** True when created_at falls in the current calendar month; a missing or unreadable time is false. */
    val isCreatedThisMonth: Boolean
        get() = createdAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
            ?.let { YearMonth.from(it) == YearMonth.now(it.offset) } ?: false
}

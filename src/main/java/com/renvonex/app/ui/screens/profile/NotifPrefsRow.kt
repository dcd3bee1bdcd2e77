/*
 * Carries four optional notification flags, mapped to snake_case keys through
 * kotlinx.serialization.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent key decodes as null instead of failing.
 */
@Serializable
internal data class NotifPrefsRow(
    @SerialName("notify_solicitudes") val notifySolicitudes: Boolean? = null,
    @SerialName("notify_messages") val notifyMessages: Boolean? = null,
    @SerialName("notify_applications") val notifyApplications: Boolean? = null,
    @SerialName("notify_email_fallback") val notifyEmailFallback: Boolean? = null,
)

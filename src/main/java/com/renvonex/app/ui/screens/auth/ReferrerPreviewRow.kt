package com.renvonex.app.ui.screens.auth

import kotlinx.serialization.Serializable

// Quién invitó: nombre + avatar.
@Serializable
data class ReferrerPreviewRow(
    val full_name: String? = null,
    val avatar_url: String? = null
)

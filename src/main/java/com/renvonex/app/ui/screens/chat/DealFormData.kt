package com.renvonex.app.ui.screens.chat

/**
 * The terms of the chat's deal form as submitDeal reads them: the confirmation flag and status line it shows,
 * and the terms it hands to CreateDealViewModel.proposeDeal.
 */
data class DealFormData(
    val requiresConfirmation: Boolean,
    val statusMessage: String?,
    val scheduling: String,
    val hours: Int?,
    val flexible: Boolean,
    val fixedDate: Long?,
    val paymentMethod: String,
    val mode: String,
    val durationMinutes: Int?,
    val days: List<String>,
)

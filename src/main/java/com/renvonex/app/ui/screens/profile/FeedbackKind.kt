package com.renvonex.app.ui.screens.profile

/**
 * One feedback choice: its value plus the label and emoji shown for it.
 */
data class FeedbackKind(
    val value: String,
    val label: String,
    val emoji: String,
)

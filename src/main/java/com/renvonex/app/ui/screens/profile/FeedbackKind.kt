package com.renvonex.app.ui.screens.profile

/**
 * One feedback choice: its id plus the label and emoji shown for it.
 */
data class FeedbackKind(
    val id: String,
    val label: String,
    val emoji: String,
)

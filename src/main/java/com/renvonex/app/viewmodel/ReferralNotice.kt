package com.renvonex.app.viewmodel

/** A referral notice for AppContent's dialog: [title] and [body] (read as fields from Java). */
data class ReferralNotice(
    @JvmField val title: String,
    @JvmField val body: String,
)

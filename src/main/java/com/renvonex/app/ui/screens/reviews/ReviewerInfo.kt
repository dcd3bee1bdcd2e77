/*
 * Holds a reviewer's display name and an optional avatar URL.
 */
package com.renvonex.app.ui.screens.reviews

data class ReviewerInfo(
    val name: String,
    val avatarUrl: String?
)

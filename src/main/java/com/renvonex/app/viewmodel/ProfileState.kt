/*
 * Holds the whole profile screen state as one immutable data class, so each change builds a new
 * value through copy. ProfileUiState is the same type under another name, and toString spells out
 * every field.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Profile

/** The restored files' name for [ProfileState] (LoadAndLaunchAction's copy, ProfileSectionContent2's top bar). */
typealias ProfileUiState = ProfileState

/** Defaults: nothing loaded yet and loading, as the view model starts it (ProfileState()). */
data class ProfileState(
    val profile: Profile? = null,
    val services: List<com.renvonex.app.data.model.Service> = emptyList(),
    val isLoading: Boolean = true,
    val avatarUrl: kotlin.String? = null,
    val coverUrl: kotlin.String? = null,
    val sinpeNumber: kotlin.String? = null,
    val introVideoUrl: kotlin.String? = null,
    val reviewsCount: Int = 0,
    val averageRating: Double? = null,
    val completedDealsCount: Int = 0,
    val walletBalance: Int = 0,
    val error: kotlin.String? = null,
    val saveError: kotlin.String? = null,
    val verificacionPendiente: Boolean = false,
    val captionSuggestion: kotlin.String? = null
) {
    /**
     * Writes every field in declaration order in the shape ProfileState(field=value, ...), and a
     * null field prints as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ProfileState(profile=")
        // The profile prints through its own toString, or as null before one is loaded.
        append(profile)
        append(", services=")
        // Each service prints with its own toString.
        append(services)
        append(", isLoading=")
        append(isLoading)
        append(", avatarUrl=")
        append(avatarUrl)
        append(", coverUrl=")
        append(coverUrl)
        append(", sinpeNumber=")
        append(sinpeNumber)
        append(", introVideoUrl=")
        append(introVideoUrl)
        append(", reviewsCount=")
        append(reviewsCount)
        append(", averageRating=")
        // A missing rating prints as null, which stays distinct from a real 0.0 average.
        append(averageRating)
        append(", completedDealsCount=")
        append(completedDealsCount)
        append(", walletBalance=")
        // The balance prints as the raw integer, with no currency formatting.
        append(walletBalance)
        append(", error=")
        append(error)
        append(", saveError=")
        append(saveError)
        append(", verificacionPendiente=")
        append(verificacionPendiente)
        append(", captionSuggestion=")
        append(captionSuggestion)
        append(")")
    }
}

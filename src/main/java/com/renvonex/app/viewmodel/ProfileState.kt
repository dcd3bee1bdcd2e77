package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Profile

data class ProfileState(
    val profile: Profile?,
    val services: List<*>,
    val isLoading: Boolean,
    val avatarUrl: kotlin.String?,
    val coverUrl: kotlin.String?,
    val sinpeNumber: kotlin.String?,
    val introVideoUrl: kotlin.String?,
    val reviewsCount: Int,
    val averageRating: Double?,
    val completedDealsCount: Int,
    val walletBalance: Int,
    val error: kotlin.String?,
    val saveError: kotlin.String?,
    val verificacionPendiente: Boolean
) {
    /**
     * Hand-written toString listing every field in constructor order. A new property must be
     * appended here as well, or it will not appear in logs.
     */
    override fun toString(): kotlin.String = buildString {
        append("ProfileState(profile=")
        append(profile)
        append(", services=")
        // services is List<*>, so each element prints with its own toString.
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
        append(averageRating)
        append(", completedDealsCount=")
        append(completedDealsCount)
        append(", walletBalance=")
        append(walletBalance)
        append(", error=")
        append(error)
        append(", saveError=")
        append(saveError)
        append(", verificacionPendiente=")
        append(verificacionPendiente)
        append(")")
    }
}

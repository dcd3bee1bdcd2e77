/*
 * Defines a user profile as a serializable record whose snake_case keys map to camelCase
 * properties, plus an array of column names. Each array entry matches one of the record's serial
 * names, so a row holding just those columns decodes straight into the record. Columns left out of
 * the array fall back to their defaults when absent from a row.
 */
package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds 39 names, each one a serial name declared on Profile. Only sinpe_number and handle_auto
 * are left out. Because both of those properties default to null, a row limited to these columns
 * still decodes, with sinpeNumber and handleAuto set to null.
 */
val PROFILE_PUBLIC_COLUMNS = arrayOf(
    "id", "full_name", "avatar_url", "cover_url", "intro_video_url", "bio", "role", "category",
    "rating", "jobs_count", "created_at", "is_available", "phone_verified",
    "notify_solicitudes", "notify_messages", "notify_applications", "notify_email_fallback",
    "views_count", "canton", "is_id_verified", "is_tax_verified", "inscrito_hacienda_at", "inscrito_hacienda_fuente",
    "regimen_padron", "is_top_rated", "is_premium", "avg_response_minutes", "is_system_account", "is_admin",
    "onboarding_completed", "language", "coverage_cantons", "is_remote", "referral_credits",
    "is_ambassador", "is_banned", "under_review", "last_active_at", "handle"
)

/**
 * Only id has no default, so under kotlinx.serialization a row missing any other key still
 * decodes, and missing keys take their default values. For example, {"id":"a"} gives role "both"
 * and null for everything else. The flags are nullable Booleans, so an absent or null value stays
 * null rather than becoming false, and callers must tell null apart from false themselves.
 */
@Serializable
data class Profile(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("intro_video_url") val introVideoUrl: String? = null,
    val bio: String? = null,
    val role: String = "both",
    val category: String? = null,
    val rating: Double? = null,
    @SerialName("jobs_count") val jobsCount: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("sinpe_number") val sinpeNumber: String? = null,
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("phone_verified") val phoneVerified: Boolean? = null,
    @SerialName("notify_solicitudes") val notifySolicitudes: Boolean? = null,
    @SerialName("notify_messages") val notifyMessages: Boolean? = null,
    @SerialName("notify_applications") val notifyApplications: Boolean? = null,
    @SerialName("notify_email_fallback") val notifyEmailFallback: Boolean? = null,
    @SerialName("views_count") val viewsCount: Int? = null,
    val canton: String? = null,
    @SerialName("is_id_verified") val isIdVerified: Boolean? = null,
    @SerialName("is_tax_verified") val isTaxVerified: Boolean? = null,
    @SerialName("inscrito_hacienda_at") val inscritoHaciendaAt: String? = null,
    @SerialName("inscrito_hacienda_fuente") val inscritoHaciendaFuente: String? = null,
    @SerialName("regimen_padron") val regimenPadron: String? = null,
    @SerialName("is_top_rated") val isTopRated: Boolean? = null,
    @SerialName("is_premium") val isPremium: Boolean? = null,
    @SerialName("avg_response_minutes") val avgResponseMinutes: Int? = null,
    @SerialName("is_system_account") val isSystemAccount: Boolean? = null,
    @SerialName("is_admin") val isAdmin: Boolean? = null,
    val handle: String? = null,
    @SerialName("handle_auto") val handleAuto: Boolean? = null,
    @SerialName("onboarding_completed") val onboardingCompleted: Boolean? = null,
    val language: String? = null,
    @SerialName("coverage_cantons") val coverageCantons: List<String>? = null,
    @SerialName("is_remote") val isRemote: Boolean? = null,
    @SerialName("referral_credits") val referralCredits: Int? = null,
    @SerialName("is_ambassador") val isAmbassador: Boolean? = null,
    @SerialName("is_banned") val isBanned: Boolean? = null,
    @SerialName("under_review") val underReview: Boolean? = null,
    @SerialName("last_active_at") val lastActiveAt: String? = null
)

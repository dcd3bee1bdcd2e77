package com.renvonex.app.data.model

/**
 * Column names for public profile reads. Each string must match its column exactly, so renaming a
 * column means editing the entry here as well.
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

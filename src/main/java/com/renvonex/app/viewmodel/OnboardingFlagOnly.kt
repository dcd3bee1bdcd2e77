/*
 * Decodes just these two fields, and each is null when its key is absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
internal data class OnboardingFlagOnly(val onboarding_completed: Boolean? = null, val eula_accepted_at: String? = null)

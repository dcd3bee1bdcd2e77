/*
 * Immutable phone verification state: step, number, progress flags, cooldown, error.
 */
package com.renvonex.app.viewmodel

data class PhoneVerifyState(
    val step: PhoneAuthStep,
    val phone: String,
    val isSending: Boolean,
    val isVerifying: Boolean,
    val cooldownSeconds: Int,
    val error: String?,
)

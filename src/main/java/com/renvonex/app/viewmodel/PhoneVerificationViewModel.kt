package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PhoneVerificationViewModel : ViewModel() {

    /**
     * Starts at ENTER_PHONE with a null error.
     */
    internal val _state = MutableStateFlow(PhoneVerifyState(PhoneAuthStep.ENTER_PHONE, "", false, false, 0, null))
    /**
     * Typed as StateFlow so observers get no setter.
     */
    val state: StateFlow<PhoneVerifyState> = _state

    // Clears only the error; the rest of the state is kept.
    fun resetState() { _state.value = _state.value.copy(error = null) }

}

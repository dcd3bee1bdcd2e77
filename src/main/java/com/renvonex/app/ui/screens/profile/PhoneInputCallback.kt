/*
 * Reacts to each edit of a phone-verification text field: mode 0 stores the typed number
 * unchanged, any other mode stores a verification code, and both then clear the view model's
 * state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.PhoneVerificationViewModel

class PhoneInputCallback(
    private val viewModel: PhoneVerificationViewModel,
    private val phoneState: MutableState<String>,
    private val mode: Int
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        when (mode) {
            0 -> {
                phoneState.value = value
                viewModel.resetState() // Reset state when user edits number
            }
            else -> {
                // Only digits are kept, at most six, so "12a34 5678" becomes "123456".
                phoneState.value = value.filter { it.isDigit() }.take(6)
                viewModel.resetState() // Reset state when user edits code
            }
        }
    }
}

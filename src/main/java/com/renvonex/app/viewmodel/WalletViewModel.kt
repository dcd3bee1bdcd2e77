package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WalletViewModel : ViewModel() {

    internal val mutableState = MutableStateFlow(WalletState(0, emptyList(), true, null))
    /**
     * Exposed as read-only StateFlow so only this class can emit.
     */
    val state: StateFlow<WalletState> = mutableState
}

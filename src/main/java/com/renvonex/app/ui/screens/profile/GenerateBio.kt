package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.BioWriter
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ProfileState

private suspend fun generateBio(
    uiState: State<ProfileState>,
    appLimits: State<RemoteConfig.State>,
    isGenerating: MutableState<Boolean>,
    bio: MutableState<String?>,
) {
    val result = BioWriter.escribir(
        uiState.value.profile?.category,
        uiState.value.profile?.canton,
        appLimits.value.appLimits.bioLimit,
    )
    // Cleared even when writing fails. A null result leaves the current bio untouched.
    isGenerating.value = false
    if (result != null) bio.value = result
}

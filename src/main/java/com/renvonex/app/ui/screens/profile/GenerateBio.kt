package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.BioWriter
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ProfileState
import kotlinx.coroutines.CoroutineScope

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

/**
 * [generateBio] in the form ProfileActionRunner (kind 6) launches it: the block, the last argument the restored continuation
 * slot. The runner holds the four states untyped: the profile state, the remote config, the busy flag and the bio.
 */
@Suppress("UNCHECKED_CAST")
fun GenerateBio(uiState: State<Any?>, appLimits: State<Any?>, isGenerating: MutableState<Any?>, bio: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit = {
    generateBio(uiState as State<ProfileState>, appLimits as State<RemoteConfig.State>, isGenerating as MutableState<Boolean>, bio as MutableState<String?>)
}

/*
 * Suspends to load remote config, but only in MANUAL mode, then reads the
 * identity_verification_enabled flag (default true) to decide whether to set identityEnabled.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.VerificacionDidit

suspend fun IdentityVerificationChecker(identityMode: MutableState<VerificacionDidit.Modo>, identityEnabled: MutableState<Boolean>) {
    if (identityMode.value == (VerificacionDidit.Modo.MANUAL)) {
        // Awaited before the state snapshot is read on the next line.
        RemoteConfig.ensureLoaded()
        val s = RemoteConfig.state.value
        // Only set when remote config turns the identity verification flag off
        if (!s.flag("identity_verification_enabled", true)) {
            identityEnabled.value = true
        }
    }
}

package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.renvonex.app.data.VerificarParaOfrecer
import com.renvonex.app.viewmodel.ProfileState

internal suspend fun ProduceStateScope<VerificarParaOfrecer.Pendiente?>.loadPendingVerification(profileState: State<ProfileState>) {
    val profile = profileState.value.profile
    // Only an explicit true skips loading. A missing profile or a null flag loads the pending
    // verification.
    value = if (profile != null && profile.isIdVerified == true) null else VerificarParaOfrecer.pendiente()
}

/**
 * The franja's produceState block as ProfileFranjaItem builds it (the profile state, then the continuation, null
 * there): [loadPendingVerification] into the produced value.
 */
@Suppress("UNCHECKED_CAST")
internal class IdVerificationLoader(
    private val profileState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) =
        (scope as ProduceStateScope<VerificarParaOfrecer.Pendiente?>).loadPendingVerification(profileState as State<ProfileState>)
}

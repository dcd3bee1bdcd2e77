package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.BioWriter
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.miNombreVerificado
import com.renvonex.app.ui.screens.chat.updateBio as guardarBio
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.launch

// The pieces the own profile's head item (ProfileContentItem2) calls under names no file of the tree holds, joined to
// the tree's own members or written from that call in their plainest form.

/** The own name confirmed with the document ("Verificado como …"): [miNombreVerificado]. */
internal suspend fun ConfirmarNombre.nombreConfirmado(userId: String): String? = miNombreVerificado(userId)

/** Whether [userId]'s handle is still the one the app gave (`profiles.handle_auto`): [LinkDePerfil.leerHandleAuto]. */
internal suspend fun DisplayName.isAutomaticHandle(userId: String, handle: String): Boolean? = LinkDePerfil.leerHandleAuto(userId)

/** The confirmed name's line: [VerifiedLabel]. */
@Composable
internal fun ConfirmedNameLabel(name: String) = VerifiedLabel(name)

/** A provider's profile (role "provider" or "both"; a client's shows no service area). */
internal fun isProvider(state: ProfileState): Boolean = state.profile?.role != "client"

/** A bio drafted for [profile] from its trade and canton ([BioWriter.escribir]), when [canEdit]; else null. */
internal suspend fun sugerirBio(profile: Profile?, canEdit: Boolean): String? =
    if (profile == null || !canEdit) null
    else BioWriter.escribir(profile.category, profile.canton, RemoteConfig.state.value.appLimits.bioLimit)

/** Saves [bio] as [userId]'s bio (chat's `updateBio`), then reloads the profile to show it. */
internal fun ProfileViewModel.updateBio(userId: String, bio: String) {
    viewModelScope.launch {
        runCatching { guardarBio(userId, mutableStateOf(bio)) }
        loadProfile(userId)
    }
}

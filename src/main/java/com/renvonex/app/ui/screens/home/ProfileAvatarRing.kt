package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.Composable
import com.renvonex.app.data.model.Profile

/** Avatar del perfil dentro del anillo: 56 en la variante 0, 44 en las demás. */
@Composable
fun ProfileAvatarRing(variante: Int, profile: Profile) {
    // Only variant exactly 0 gets 56; any other value, negatives included, gets 44.
    ProfileAvatar(
        name = profile.fullName,
        url = profile.avatarUrl,
        size = if (variante == 0) 56 else 44,
    )
}

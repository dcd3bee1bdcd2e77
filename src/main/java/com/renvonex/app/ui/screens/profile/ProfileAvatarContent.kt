package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.model.Profile

/** Inside the profile header's round avatar (ProfileStateLambda kind 9): the profile's photo, else its initial. */
@Composable
fun ProfileAvatarContent(profile: Profile?) {
    val url = profile?.avatarUrl
    if (!url.isNullOrBlank()) {
        AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    } else {
        Text(profile?.fullName?.trim()?.firstOrNull()?.uppercase() ?: "?", fontSize = 36.sp)
    }
}

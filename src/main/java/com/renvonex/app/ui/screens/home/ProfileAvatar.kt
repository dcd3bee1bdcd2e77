package com.renvonex.app.ui.screens.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import components.Avatar

/** A person's round avatar of [size] dp, as ProfileAvatarRing calls it: the photo at [url], or the initial of [name]. */
@Composable
fun ProfileAvatar(name: String?, url: String?, size: Int) =
    Avatar(url, size) { Text(name?.trim()?.firstOrNull()?.uppercase() ?: "?") }

package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.graphics.Color

/** A zone chip of the profile's zone picker as ProfileSectionComposable kind 0 reads it: its colour. */
data class ZoneItem(val color: Color)

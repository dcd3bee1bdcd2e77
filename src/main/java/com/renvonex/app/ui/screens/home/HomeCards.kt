@file:JvmName("HomeCards")

package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState

// The home cards' file class as its restored click handlers call it (StateToggleAction kinds 7 and 9): the two
// flags of a card's dialog. Only the members called are written.

/** Sets a card's first flag (its dialog shown). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Sets a card's second flag (the follow-up shown). */
fun setSecondaryFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The remote config's home banner, as HomeBannerComposable calls it (its compiled form takes the Composer). */
@androidx.compose.runtime.Composable
fun renderBanner(banner: com.renvonex.app.data.RemoteConfig.HomeBanner) = HomeBannerCard(banner)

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

/**
 * A card's status chip (HomeContentLambda: "✓ Verificado", "Destacado", "⚡ Urgente", "Para hoy"): the same pill as
 * [labelChip]. JvmName: the restored Java calls `statusChip(String, long, long, boolean, Composer, int, int)`.
 */
@androidx.compose.runtime.Composable
@JvmName("statusChip")
fun statusChip(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    background: androidx.compose.ui.graphics.Color,
    bold: Boolean = false,
) = labelChip(text, color, background, bold)

/*
 * Holds one profile badge's emoji, text, earned flag and color.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.graphics.Color

data class Badge(val emoji: String, val title: String, val description: String, val earned: Boolean, val color: Color)

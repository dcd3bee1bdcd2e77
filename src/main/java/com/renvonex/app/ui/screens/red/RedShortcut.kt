package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composable
import settings.ShortcutRow

/** The own profile's row that opens the network ([onOpen], route `red`); written from its call in ProfileContentItem2. */
@Composable
fun RedShortcut(profileId: String, onOpen: () -> Unit) =
    ShortcutRow("🤝 Tu red", "La gente que conocés y te recomienda", onOpen)

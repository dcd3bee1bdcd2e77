package com.renvonex.app.ui.screens.red

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import theme.ColorTokens

// The Red's own colour names; each reads a theme role (theme.ColorTokens holds every value).

/** The "✓" of something confirmed (a connection, a request already made). */
val ConfirmedColor: Color get() = ColorTokens.success

/** Green of the Red: an open zone, the user's own districts. */
val VerdeRed: Color get() = ColorTokens.success

/** A card's label pill (tinted background and text) in the phase-5 views. */
val ColorDeLaEtiqueta: Color get() = ColorTokens.accent

/** The growth line under a number of the canton's cards ("+3 en 30 días", "2 ya cuentan"). */
val ColorPie: Color get() = ColorTokens.success

/** A notice's colour (the invitation's notice box). */
val ColorDeAviso: Color get() = ColorTokens.aviso

/** The Red's notice colours. */
object RedPalette {
    val warning: Color get() = ColorTokens.warning
}

/** Colours of the Red that restored code asks for with the composer in hand. */
object RedColors {
    /** The owner colour of a district square ([ownerColor]) for its color key. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun resolveColor(color: String?, composer: Composer): Color {
        // isSystemInDarkTheme(): the night bits of the current configuration.
        val uiMode = composer.consume(LocalConfiguration).uiMode
        val dark = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        return ownerColor(color, dark)
    }
}

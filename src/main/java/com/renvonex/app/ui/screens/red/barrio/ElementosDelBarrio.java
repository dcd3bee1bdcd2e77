// The drawn street's (BarrioCalleKt) helper class under the name it calls, handing on by hand with the Composer.
package com.renvonex.app.ui.screens.red.barrio;

import androidx.compose.runtime.Composer;

public final class ElementosDelBarrio {
    private ElementosDelBarrio() {}

    /**
     * foundation isSystemInDarkTheme(): dibujarCalle passes it as ApplyPreferencesJob's oscuro (the Rive "oscuro" flag) and
     * keys that effect on it.
     */
    public static boolean estaVisible(Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /**
     * iconoDeOficio's fallback without an artboard: the initials in a circle tamano wide (BarrioAvatares' InicialesAvatar; the
     * caller's changed bits already hold iniciales in 0x0e and tamano in 0x70, InicialesAvatar's order).
     */
    public static void dibujarIniciales(int tamano, int changed, String iniciales, Composer composer) {
        BarrioAvataresKt.InicialesAvatar(iniciales, tamano, composer, changed);
    }
}

/*
 * Static holder whose class initializer passes five fixed long values to d2.q0_2.d and then
 * creates the single CardPalette exposed as palette.
 */
package com.renvonex.app.ui.screens.home;

public abstract class HomePaletteHolder {
    public static final CardPalette palette;

    static {
        d2.q0_2.d(4294373346L);
        d2.q0_2.d(4280949264L);
        d2.q0_2.d(4284106037L);
        d2.q0_2.d(4287253276L);
        d2.q0_2.d(4293581245L);
        palette = new CardPalette();
    }
}

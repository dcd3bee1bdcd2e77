/*
 * Holds the six colors of a deal thread. Each is chosen between two values by the dark flag at
 * construction and stays fixed for the life of the instance.
 */
package com.renvonex.app.ui.screens.chat;

public final class DealThreadColors {
    public final long accentColor;
    public final long borderColor;
    public final long containerColor;
    public final long iconColor;
    public final long surfaceColor;
    public final long textColor;

    public DealThreadColors(final boolean dark) {
        // Each color takes one of two packed constants depending on dark, so a theme change needs
        // a new instance.
        this.containerColor = d2.q0_2.d(dark ? 4293256682L : 4282006076L);
        this.surfaceColor = d2.q0_2.d(dark ? 4287466899L : 4285361522L);
        // Only the border is built from RGB components. It is then passed to d2.w_2.c with 0.6
        // when dark and 0.29 otherwise.
        this.borderColor = d2.w_2.c(dark ? d2.q0_2.f(84, 84, 88) : d2.q0_2.f(60, 60, 67), dark ? 0.6f : 0.29f);
        this.textColor = dark ? d2.q0_2.d(4281389400L) : d2.q0_2.d(4281648985L);
        // The test is inverted here, so the first constant is used when dark is false.
        this.iconColor = d2.q0_2.d(!dark ? 4279926586L : 4281389400L);
        this.accentColor = d2.q0_2.d(dark ? 4290022655L : 4286267364L);
    }
}

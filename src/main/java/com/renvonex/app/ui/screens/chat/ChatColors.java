/*
 * Holds eleven packed color values, all set in the constructor; its boolean picks between two sets
 * of constants for most fields, and no field can change afterwards.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatColors {
    public final long accentColor;
    public final long backgroundBrush;
    public final long borderColor;
    public final long containerColor;
    public final long disabledColor;
    public final long dividerColor;
    public final long errorColor;
    public final long highlightColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;

    public ChatColors(boolean z) {
        this.containerColor = d2.q0_2.d(z ? 4281084974L : 4294967295L);
        this.backgroundBrush = z ? d2.w_2.d() : d2.w_2.b();
        this.borderColor = d2.q0_2.d(z ? 4293256682L : 4282006076L);
        this.textColor = d2.q0_2.d(z ? 4288190623L : 4285361522L);
        // The divider is an RGB triple plus an alpha handed to d2.w_2.c, and the flag picks both:
        // 0.6 with one triple, 0.29 with the other.
        this.dividerColor = d2.w_2.c(z ? d2.q0_2.f(84, 84, 88) : d2.q0_2.f(60, 60, 67), z ? 0.6f : 0.29f);
        this.primaryColor = z ? d2.q0_2.d(4281389400L) : d2.q0_2.d(4281648985L);
        this.secondaryColor = d2.q0_2.d(z ? 4281389400L : 4279926586L);
        this.accentColor = d2.q0_2.d(z ? 4280032286L : 4294111991L);
        // disabledColor and errorColor ignore the flag, so both sets share them.
        this.disabledColor = d2.w_2.c(d2.q0_2.f(142, 142, 147), 0.22f);
        this.highlightColor = d2.q0_2.d(z ? 4290022655L : 4286267364L);
        this.errorColor = d2.q0_2.d(4294901925L);
    }
}

/*
 * Holds the arguments of an outlined-style button (title, subtitle, enabled flag, click callback
 * and two ints) and draws it when given a Composer: mode 0 the home outlined button, 1 the share
 * button, and any other mode the barrio outlined button. All three receive the same arguments in
 * the same order.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import com.renvonex.app.ui.screens.red.DifundirComposables;
import com.renvonex.app.ui.screens.red.barrio.BarrioOverlay2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for the home, share and barrio buttons.
 */
public final class SectionComposable implements Function2 {
    public final int mode;

    /**
     * Passed with its lowest bit set, for example 6 becomes 7; flags is passed as is.
     */
    public final int changed;

    public final boolean enabled;

    public final int flags;

    public final Function0 onClick;

    public final String subtitle;

    public final String title;

    public SectionComposable(String title, String subtitle, boolean enabled, Function0 onClick, int changed, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 2, so it draws the barrio button; enabled comes before subtitle here, the reverse
     * of the other constructor.
     */
    public SectionComposable(String title, boolean enabled, String subtitle, Function0 onClick, int changed, int flags) {
        this.mode = 2;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only dereferences the second argument; a null throws NullPointerException.
        obj2.getClass();
        switch (this.mode) {
            case 0:
                HomeCards.HomeOutlinedButton(k1.b_2.L(this.changed | 1), this.flags, this.title, this.subtitle, composer, this.onClick, this.enabled);
                break;
            case 1:
                DifundirComposables.ShareButton(k1.b_2.L(this.changed | 1), this.flags, this.title, this.subtitle, composer, this.onClick, this.enabled);
                break;
            default:
                BarrioOverlay2.BarrioOutlinedButton(k1.b_2.L(this.changed | 1), this.flags, this.title, this.subtitle, composer, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs three strings, two Function0 callbacks and an int of flags into a Function2 over a
 * Composer and an Integer; invoke picks one of three composables by mode, forwards the stored
 * values with the composer and returns Unit.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import app.util.UiHelpersKt;
import app.work.ChatBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for composables taking three texts and two callbacks.
 */
public final class ButtonComposable implements Function2 {
    /**
     * 0 draws the home action card, 1 and 2 the action prompt, and 3 or any other value the
     * verification section.
     */
    public final int mode;

    /**
     * Modes 0 to 2 pass this with its lowest bit set through k1.b_2.L, for example 4 becomes 5;
     * the other modes pass it unchanged as the last argument.
     */
    public final int flags;

    public final Function0 onClick;

    public final Function0 onDismiss;

    public final String text;

    public final String title;

    public final String label;

    public ButtonComposable(String title, String text, String label, Function0 onClick, Function0 onDismiss, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Fixes mode 0; the label follows the callbacks here, so swapped strings would compile but
     * land in the wrong slots.
     */
    public ButtonComposable(String title, String text, Function0 onClick, Function0 onDismiss, String label, int flags) {
        this.mode = 0;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.flags = flags;
    }

    public ButtonComposable(String title, String text, Function0 onClick, Function0 onDismiss, String label, int changed, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException; the second is only
        // cast and dereferenced, so a null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                HomeCards.HomeActionCard(k1.b_2.L(this.flags | 1), this.title, this.text, this.label, composer, this.onClick, this.onDismiss);
                break;
            case 1:
                ChatBottomBarKt.ActionPrompt(k1.b_2.L(this.flags | 1), this.title, this.text, this.label, composer, this.onClick, this.onDismiss);
                break;
            case 2:
                ChatBottomBarKt.ActionPrompt(k1.b_2.L(this.flags | 1), this.title, this.text, this.label, composer, this.onClick, this.onDismiss);
                break;
            case 3:
                UiHelpersKt.ZonaVerificationSection(this.title, this.text, this.onClick, this.onDismiss, this.label, composer, k1.b_2.L(385), this.flags);
                break;
            default:
                UiHelpersKt.ZonaVerificationSection(this.title, this.text, this.onClick, this.onDismiss, this.label, composer, k1.b_2.L(385), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

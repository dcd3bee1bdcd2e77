/*
 * Captures the arguments of a composable call so it can run later as a Function2 that takes a
 * Composer and an Integer. Kind 0 calls FiscalProfileScreen.StatusCard with a color, text, a
 * String payload and composable content. Kind 1 passes a Painter, text, a Modifier and a color to
 * g1.r4_2.a. Because payload and content are typed Object, both kinds share the same fields, and
 * invoke casts them back by kind.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final long color;
    public final String text;
    public final Object payload;
    public final Object content;
    public final int changed;

    public DeferredComposable(long color, String text, String payload, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        // This constructor always gives kind 0, so payload must stay a String and content a
        // ComposableLambda for the casts in invoke to succeed.
        this.kind = 0;
        this.color = color;
        this.text = text;
        this.payload = payload;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Used for kind 1. Here payload must be a Painter and content a Modifier.
     */
    public DeferredComposable(androidx.compose.ui.graphics.painter.Painter payload, String text, androidx.compose.ui.Modifier content, long color, int changed) {
        this.kind = 1;
        this.payload = payload;
        this.text = text;
        this.content = content;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String payload = (String) this.payload;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument on the line above is only cast, so a null or non-Integer
                // value throws. Its value is ignored, and the stored changed bits with the low bit
                // set go to k1.b_2.L instead.
                int changedFlags = k1.b_2.L(this.changed | 1);
                FiscalProfileScreen.StatusCard(this.color, this.text, payload, (Function2) content, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.ui.graphics.painter.Painter payload = (androidx.compose.ui.graphics.painter.Painter) this.payload;
                androidx.compose.ui.Modifier content = (androidx.compose.ui.Modifier) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = k1.b_2.L(this.changed | 1);
                g1.r4_2.a(payload, this.text, content, this.color, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

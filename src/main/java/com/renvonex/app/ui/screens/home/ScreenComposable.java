/*
 * Defers a draw call until a Composer is supplied: modes 0 and 1 cast subject to ScreenStateHolder
 * and content to Modifier for DetectiveRiveBanner.drawBanner, and any other mode casts subject to
 * String and content to ComposableLambda for ChatBottomBarKt.TitledContent. weight is passed
 * unchanged in both.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import app.work.ChatBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for the detective banner (modes 0 and 1) or a titled content block.
 */
public final class ScreenComposable implements Function2 {
    public final int mode;

    /**
     * Typed as Object because its real type depends on mode; a value that does not match the
     * mode's cast throws ClassCastException in invoke.
     */
    public final Object content;

    public final Object subject;
    public final float weight;

    public ScreenComposable(Object subject, float weight, Object content, int changed, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.weight = weight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                DetectiveRiveBanner.drawBanner((ScreenStateHolder) this.subject, this.weight, (androidx.compose.ui.Modifier) this.content, composer, k1.b_2.L(49));
                break;
            case 1:
                DetectiveRiveBanner.drawBanner((ScreenStateHolder) this.subject, this.weight, (androidx.compose.ui.Modifier) this.content, composer, k1.b_2.L(49));
                break;
            default:
                ChatBottomBarKt.TitledContent((String) this.subject, this.weight, (androidx.compose.runtime.internal.ComposableLambda) this.content, composer, k1.b_2.L(3121));
                break;
        }
        return Unit.INSTANCE;
    }
}

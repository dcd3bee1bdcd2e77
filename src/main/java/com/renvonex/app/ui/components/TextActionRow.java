/*
 * Renders a row from a title, a toggle callback and an enabled flag through one of two
 * composables, chosen by which constructor built the instance. invoke ignores its changed argument
 * and returns Unit.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextActionRow implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final String $title;
    public final boolean $enabled;
    public final Function0 $toggle;

    /**
     * The (title, enabled, toggle) argument order fixes variant 1, which renders
     * OnboardingKt.PhotoStep. The (enabled, title, toggle) constructor below fixes variant 0.
     */
    public TextActionRow(String title, boolean enabled, Function0 toggle, int changed) {
        this.$$default = 1;
        this.$title = title;
        this.$enabled = enabled;
        this.$toggle = toggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Variant 0 puts the flags first and orders the rest as title, composer, toggle,
                // enabled, using constant 49. PhotoStep instead takes the composer before the
                // flags and uses constant 1.
                io.sentry.config.a_2.a(RecomposeScopeImplKt.updateChangedFlags(49), this.$title, composer, this.$toggle, this.$enabled);
                break;
            default:
                OnboardingKt.PhotoStep(this.$title, this.$toggle, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public TextActionRow(boolean enabled, String title, Function0 toggle, int changed) {
        this.$$default = 0;
        this.$enabled = enabled;
        this.$title = title;
        this.$toggle = toggle;
    }
}

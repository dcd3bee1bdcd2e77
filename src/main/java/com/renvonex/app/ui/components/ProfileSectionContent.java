/*
 * Holds one Modifier and renders one of several composables chosen by the variant number, each
 * taking the Modifier, the Composer and constant flags. invoke ignores its changed argument and
 * returns Unit.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.profile.AvisoContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.UiHelpersKt;

public final class ProfileSectionContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final Modifier $modifier;

    /**
     * Variants 0 through 4 have explicit cases, and any other value renders
     * AvisoContent.papelitosConfetti.
     */
    public ProfileSectionContent(int changed, int variant, Modifier modifier) {
        this.$$default = variant;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // The first three targets take a trailing 0 after the flags, while the others take
                // only the flags.
                PermissionComponents.NotificationsPrompt(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            case 1:
                PermissionComponents.AvisosBanner(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            case 2:
                UiHelpersKt.AvailabilityStripe(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            case 3:
                // Variants 3 and 4 make the same call with the same constant, so they render
                // identically.
                io.sentry.config.a_2.i(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 4:
                io.sentry.config.a_2.i(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                AvisoContent.papelitosConfetti(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}

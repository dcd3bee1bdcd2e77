/*
 * Stores a title and a Modifier. When invoked with a Composer, it renders either
 * PermissionComponents.ClientPillList or KitScreens.KitAvisoBanner, depending on the variant given
 * at construction, and returns Unit.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.red.KitScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListItemContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final String $title;
    public final Modifier $modifier;

    public ListItemContent(String title, Modifier modifier, int changed, int variant) {
        this.$$default = variant;
        this.$title = title;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            // Variants 0 and 1 make an identical ClientPillList call with the same flags. Only
            // variant values outside 0 and 1 reach KitAvisoBanner.
            case 0:
                PermissionComponents.ClientPillList(this.$title, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                PermissionComponents.ClientPillList(this.$title, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                // The banner gets updateChangedFlags(1), while the pill list gets
                // updateChangedFlags(49). No branch uses the changed argument passed to invoke.
                KitScreens.KitAvisoBanner(this.$title, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

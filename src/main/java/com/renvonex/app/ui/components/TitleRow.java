/*
 * Stores a subtitle and two ints. By variant, it renders either
 * DismissedSuggestionsPanel.RenderDismissed with ModifierCompanion.INSTANCE, or
 * BarrioSectionComponents.initialsAvatar. The two ints feed the flag arguments, with their roles
 * swapped between the two targets. invoke returns Unit and ignores its changed argument.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.ModifierCompanion;

public final class TitleRow implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final String $subtitle;
    /**
     * Both fields are ints despite their names. In variants 0 and 1, $onConfirm seeds the changed
     * flags and $onDismiss is the last argument. In any other variant, $onDismiss seeds the flags
     * and $onConfirm is passed first.
     */
    public final int $onConfirm;
    public final int $onDismiss;

    public TitleRow(String subtitle, int onConfirm, int onDismiss, int variant) {
        this.$$default = variant;
        this.$subtitle = subtitle;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Variants 0 and 1 make identical calls. Example: an $onConfirm of 2 yields
                    // updateChangedFlags(3).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$onConfirm | 1);
                    DismissedSuggestionsPanel.RenderDismissed(this.$subtitle, ModifierCompanion.INSTANCE, composer, flags, this.$onDismiss);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$onConfirm | 1);
                    DismissedSuggestionsPanel.RenderDismissed(this.$subtitle, ModifierCompanion.INSTANCE, composer, flags, this.$onDismiss);
                    break;
                }
            default:
                {
                    // The roles swap here: the flags come from $onDismiss ORed with 1, and
                    // $onConfirm goes in as initialsAvatar's first argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$onDismiss | 1);
                    BarrioSectionComponents.initialsAvatar(this.$onConfirm, flags, this.$subtitle, composer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

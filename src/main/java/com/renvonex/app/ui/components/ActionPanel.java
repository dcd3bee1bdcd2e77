/*
 * Stores a name, a Function0 and a Modifier. When invoked with a Composer, it renders one of three
 * composables picked by a stored variant number and returns Unit. Callers choose the variant
 * either explicitly or by using the constructor that fixes it.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.red.DifundirComposables;

import kotlin.Unit;
import demand.ComposerUtilsKt;
import kotlin.jvm.functions.Function2;
import app.util2.ComposeHelpersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionPanel implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final String $name;
    public final Function0 $contactar;
    public final Modifier $modifier;

    /**
     * The variant comes from the caller. 0 picks PublishDemandSection and 1 picks hideButton, and
     * any other value falls through to EntradaCard.
     */
    public ActionPanel(String name, Function0 contactar, Modifier modifier, int changed, int variant) {
        this.$$default = variant;
        this.$name = name;
        this.$contactar = contactar;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Every branch ignores the changed argument given to invoke and passes
                // updateChangedFlags(1) instead. The two flags-first targets take the flags before
                // the name, while EntradaCard takes them after the Modifier and adds a trailing 0.
                ComposerUtilsKt.PublishDemandSection(RecomposeScopeImplKt.updateChangedFlags(1), this.$name, composer, this.$contactar, this.$modifier);
                break;
            case 1:
                ComposeHelpersKt.hideButton(RecomposeScopeImplKt.updateChangedFlags(1), this.$name, composer, this.$contactar, this.$modifier);
                break;
            default:
                DifundirComposables.EntradaCard(this.$name, this.$contactar, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant is fixed to 1 here, so every instance built by this constructor renders hideButton.
     */
    public ActionPanel(Function0 contactar, Modifier modifier, String name, int changed) {
        this.$$default = 1;
        this.$contactar = contactar;
        this.$modifier = modifier;
        this.$name = name;
    }
}

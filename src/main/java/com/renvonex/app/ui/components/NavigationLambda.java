/*
 * Composer-taking callback that redraws one of six button or state composables from a captured
 * click callback and Modifier; indices 0 to 4 each call their own composable and any other index
 * draws EscribirleButton.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.home.MarketCartSection;
import com.renvonex.app.ui.screens.profile.BlockedUsersEmptyState;
import com.renvonex.app.ui.screens.profile.ProfileTaxScreens;
import com.renvonex.app.ui.screens.red.RedSinEmbajadorKt;

import app.ui.matching.MatchingComposablesKtKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigationLambda implements Function2 {
    public final int caseIndex;
    public final Function0 onAction;
    public final Modifier state;

    /**
     * Both constructors fill the same two fields and differ only in parameter order; the last int
     * is the case index.
     */
    public NavigationLambda(Modifier state, Function0 onAction, int n, int n2) {
        this.caseIndex = n2;
        this.state = state;
        this.onAction = onAction;
    }

    public NavigationLambda(Function0 onAction, Modifier state, int n, int n2) {
        this.caseIndex = n2;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        // Only the Composer from the first argument is used; the second is never read.
        Composer composer = (Composer)object;
        switch (caseIndex) {
            default: {
                // Every case passes updateChangedFlags(1) as the changed flags, but callee
                // argument order varies, so keep each call's order when changing one.
                RedSinEmbajadorKt.EscribirleButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.state);
                break;
            }
            case 4: {
                BlockedUsersEmptyState.SetupPrompt(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.state);
                break;
            }
            case 3: {
                BlockedUsersEmptyState.ErrorState(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.state);
                break;
            }
            case 2: {
                // This callee takes the Modifier first and the flags last, the reverse of the
                // neighbouring cases.
                ProfileTaxScreens.showLoadError(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                MarketCartSection.CloseCartButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onAction, this.state);
                break;
            }
            case 0: {
                // matching's DismissSuggestionButton(onDescartar, modifier), in Kotlin order; 0 = no defaults.
                MatchingComposablesKtKt.DismissSuggestionButton(this.onAction, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

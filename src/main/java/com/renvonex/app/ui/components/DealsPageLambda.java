/*
 * Composer-taking callback that redraws one of two deal composables with the same six captured
 * values: index 0 draws showDealsDialog and any other index draws actionButton.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.deals.DealScreenKt;

import app.deals.DealsUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DealsPageLambda implements Function2 {
    public final int caseIndex;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier state;
    /**
     * Used as changed flags: invoke ORs in 1 and passes the result through updateChangedFlags as
     * the first argument.
     */
    public final int labelRes;
    /**
     * Passed unchanged as the second argument to either composable.
     */
    public final int modifierRes;

    public DealsPageLambda(String title, boolean bl, Function0 onClick, Modifier modifier, int n, int n2, int n3) {
        this.caseIndex = n3;
        this.title = title;
        this.enabled = bl;
        this.onClick = onClick;
        this.state = modifier;
        this.labelRes = n;
        this.modifierRes = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The incoming second argument is never read; only the Composer from the first is used.
        switch (this.caseIndex) {
            default: {
                Composer composer = (Composer)object;
                DealScreenKt.actionButton(RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), this.modifierRes, this.title, composer, this.onClick, this.state, this.enabled);
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                DealsUi.showDealsDialog(RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), this.modifierRes, this.title, composer, this.onClick, this.state, this.enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

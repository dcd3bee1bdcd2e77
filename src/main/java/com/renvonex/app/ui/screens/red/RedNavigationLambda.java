package com.renvonex.app.ui.screens.red;

import androidx.navigation.NavController;
import io.sentry.config.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composes one screen chosen by branch, passing it only the NavController.
 */
public final class RedNavigationLambda implements Function2 {
    public final int branch;
    public final NavController navController;

    /**
     * The middle int is not stored. Only branch and the NavController are kept.
     */
    public RedNavigationLambda(NavController navController2, int n10, int n11) {
        this.branch = n11;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.branch;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Cases 3 and 4 both show the phase 5 access screen. Any value outside 0 to 5 falls to
        // RedScreen, so an unexpected branch shows that screen instead of failing.
        switch (n10) {
            default: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedScreenKt.RedScreen(this.navController, composer, n11);
                break;
            }
            case 5: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.showPantallaTrueques(this.navController, composer, n11);
                break;
            }
            case 4: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.showFase5Access(this.navController, composer, n11);
                break;
            }
            case 3: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.showFase5Access(this.navController, composer, n11);
                break;
            }
            case 2: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                GenteQueAyudasteScreenHolder.GenteQueAyudasteScreen(this.navController, composer, n11);
                break;
            }
            case 0: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.RedEntryScreen(this.navController, composer, n11);
                break;
            }
            case 1: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedSecondaryScreenKt.RedSecondaryScreen(this.navController, composer, n11);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

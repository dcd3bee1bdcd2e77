/*
 * Defers one of six NavController-based screens until a Composer is supplied, picking the screen
 * from branch. Each case passes the captured controller, the Composer and flag 1 run through
 * RecomposeScopeImplKt.updateChangedFlags, then returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedNavigationLambda implements Function2 {
    public final int branch;
    public final NavController navController;

    /**
     * n11, the last argument, becomes branch and selects the screen in invoke.
     */
    public RedNavigationLambda(NavController navController2, int n10, int n11) {
        this.branch = n11;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.branch;
        // The Composer cast happens before dispatch, so every branch needs a Composer as the first
        // argument.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Cases 3 and 4 both show the phase 5 access screen. Any value outside 0 to 5 falls to
        // RedScreen, so an unexpected branch shows that screen instead of failing.
        // The red (NavController) screens' restarts, kinds in the order of their classes' names (0 ConectarEnPersona, 1 Conexiones,
        // 2 GenteQueAyudaste, 3/4 FabricarFaseCincoEntregaAcceso's two restarts (its early return), 5 PantallaDeTrueques, 6 RedScreen)
        switch (n10) {
            default: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                // This case and case 1 cast the controller to NavHostController, so an instance
                // built with a plain NavController fails here with ClassCastException. The other
                // cases take the controller as given.
                RedScreenKt.RedScreen((androidx.navigation.NavHostController) this.navController, composer, n11);
                break;
            }
            case 5: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.PantallaDeTrueques(this.navController, composer, n11);
                break;
            }
            case 4: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.FabricarFaseCincoEntregaAcceso(this.navController, composer, n11);
                break;
            }
            case 3: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedFase5ViewsKt.FabricarFaseCincoEntregaAcceso(this.navController, composer, n11);
                break;
            }
            case 2: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                ManosScreens.GenteQueAyudasteScreen(this.navController, composer, n11);
                break;
            }
            case 0: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 0 comes after case 2 in the source, but the switch dispatches by value, so
                // the order of the cases has no effect.
                ConectarEnPersonaScreenKt.ConectarEnPersonaScreen(this.navController, composer, n11);
                break;
            }
            case 1: {
                int n11 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConexionesScreenKt.ConexionesScreen((androidx.navigation.NavHostController) this.navController, composer, n11);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

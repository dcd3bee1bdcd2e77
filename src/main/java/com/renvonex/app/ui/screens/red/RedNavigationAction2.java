/*
 * Turns a fixed branch number into one navigation step on the stored NavController. Most branches
 * pop the back stack. Branches 1, 15, 16, 24 and 27 pass a fixed route with null and 6 to
 * androidx.navigation.t_2.o. Branch 21 logs an event and calls navigate with options. Branch 3 and
 * every value not listed use the identity route.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class RedNavigationAction2 implements Function0 {

    public final int branch;

    public final androidx.navigation.NavController navController;

    public RedNavigationAction2(androidx.navigation.NavController navController, int branch) {
        this.branch = branch;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        androidx.navigation.NavController navController = this.navController;
        // Read only by branch 3 and by the default case.
        String identityRoute = "identity_verification";
        // Any value not listed, including negatives and values above 28, falls to the default
        // case.
        switch (branch) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 25:
            case 26:
            case 28: {
                // The boolean result of popBackStack is dropped, so the action returns Unit even
                // when nothing was popped.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            case 24: {
                // Branches 1 and 24 share the kit_link route.
                androidx.navigation.t_2.o(navController, "kit_link", null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.navigation.t_2.o(navController, "red_manos_hilo", null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.navigation.t_2.o(navController, "red_manos_lista", null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // Branch 21 logs the event before navigating. It is the only branch that navigates
                // with nav options (RedLambda2.kt's volverAlEmbajador: the appointment's "Ver mi cantón" leaves red_embajador).
                InvitadosUi.registrarEvento("embajador_ver_mi_canton");
                kotlin.jvm.functions.Function1 lambda2 = RedLambda2Kt.getVolverAlEmbajador();
                navController.navigate("red_canton", lambda2);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                androidx.navigation.t_2.o(navController, "red_trueques", null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
            default: {
                androidx.navigation.t_2.o(navController, identityRoute, null, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

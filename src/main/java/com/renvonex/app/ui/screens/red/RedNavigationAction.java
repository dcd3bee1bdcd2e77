/*
 * A no-argument callback that performs one navigation step on a captured NavController, chosen by
 * the variant given at construction, and returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class RedNavigationAction implements Function0 {
    // 0 and 1 go back, 2 opens the in-person screen, others open the people list.
    public final int variant;
    public final androidx.navigation.NavController navController;

    public RedNavigationAction(androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The boolean returned by popBackStack is dropped, so nothing here reacts when
                // there is nothing to pop. Case 1 does exactly the same.
                navController.popBackStack();
                break;
            case 1:
                navController.popBackStack();
                break;
            case 2:
                androidx.navigation.t_2.o(navController, "red_conectar_en_persona", null, 6);
                break;
            default:
                // The canton value is always Uri.encode of an empty string. No field carries a
                // canton, so every instance that reaches this branch passes the same route.
                g1.e_2.z("red_personas?canton=", Uri.encode(""), navController, null, 6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

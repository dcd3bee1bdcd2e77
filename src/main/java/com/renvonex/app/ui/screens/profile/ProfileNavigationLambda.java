/*
 * A Compose callback that redraws OnvoPaymentScreens.cardOrderStatus for the stored order id,
 * navigation controller and back callback. It passes k1.b_2.L(385) in place of the changed value
 * it receives.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileNavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String orderId;
    public final androidx.navigation.NavController navController;
    public final Function0 onBack;

    public ProfileNavigationLambda(String orderId, androidx.navigation.NavController navController, Function0 onBack, int changed, int variant) {
        this.variant = variant;
        this.orderId = orderId;
        this.navController = navController;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call. navController is cast to NavHostController, so a plain
        // NavController throws ClassCastException here. The constructor's changed value is not
        // stored.
        switch (this.variant) {
            case 0:
                OnvoPaymentScreens.cardOrderStatus(this.orderId, (androidx.navigation.NavHostController) this.navController, this.onBack, composer, k1.b_2.L(385));
                break;
            default:
                OnvoPaymentScreens.cardOrderStatus(this.orderId, (androidx.navigation.NavHostController) this.navController, this.onBack, composer, k1.b_2.L(385));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

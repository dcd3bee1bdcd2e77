/*
 * Navigation click handler chosen by $classId. Ids 2 and 3 navigate to the "identity_verification"
 * route. Every other id, including unlisted ones, pops the back stack of the captured
 * NavController.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class NavBackAction implements Function0 {
    public final int $classId;
    public final androidx.navigation.NavController $navController;

    public NavBackAction(androidx.navigation.NavController field, int i) {
        this.$classId = i;
        this.$navController = field;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                // The boolean from popBackStack is ignored, so the click returns Unit whether or
                // not an entry was popped.
                this.$navController.popBackStack();
                break;
            case 1:
                this.$navController.popBackStack();
                break;
            case 2:
                // The route goes to androidx.navigation.t_2.o together with null and 6.
                androidx.navigation.t_2.o(this.$navController, "identity_verification", null, 6);
                break;
            case 3:
                androidx.navigation.t_2.o(this.$navController, "identity_verification", null, 6);
                break;
            case 4:
                this.$navController.popBackStack();
                break;
            default:
                this.$navController.popBackStack();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

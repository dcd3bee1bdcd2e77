/*
 * Builds a zero-argument action that hands its stored coroutine scope and a newly built suspend
 * block to le.d0_2.A each time it runs. Kind 0 builds ProfileActionsSuspend and any other kind
 * builds ShareInvitationAction, both from the same navigation controller and context, and the call
 * always returns unit.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.ui.screens.red.ShareInvitationAction;
import kotlin.jvm.functions.Function0;

public final class NavigationLaunchAction implements Function0 {
    public final androidx.navigation.NavController $navController;
    public final Context $context;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final int kind;

    public NavigationLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.navigation.NavController navController, Context context, int i) {
        this.kind = i;
        this.$scope = coroutineScope;
        this.$navController = navController;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every invoke creates a fresh block, so two calls hand over two separate
                // instances. The two nulls and the 3 are the same in both branches.
                le.d0_2.A(this.$scope, null, null, new ProfileActionsSuspend(this.$navController, this.$context, null), 3);
                break;
            default:
                le.d0_2.A(this.$scope, null, null, new ShareInvitationAction(this.$navController, this.$context, null), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

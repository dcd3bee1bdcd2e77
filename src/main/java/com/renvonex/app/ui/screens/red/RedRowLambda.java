/*
 * Defers one of three screens, each built from the NavController and the captured strings, until a
 * Composer is supplied. ElegirScreen runs for branch 0, ChatScreenHelper.chatScreen for branch 1
 * and BarrioScreensKt2.BarrioDelLinkScreen for any other value. Each call gets flag 1 run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package com.renvonex.app.ui.screens.red;

import androidx.navigation.NavController;
import chat.ChatScreenHelper;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedRowLambda implements Function2 {
    public final int branch;
    public final NavController navController;
    public final String route;
    public final String subtitle;
    public final String title;

    /**
     * Fixes branch 0 and takes the controller second. The last string becomes route, but only
     * title and subtitle reach ElegirScreen.
     */
    public RedRowLambda(String string2, NavController navController2, String string3, String string4, int n10) {
        this.branch = 0;
        this.title = string2;
        this.navController = navController2;
        this.subtitle = string3;
        this.route = string4;
    }

    /**
     * Takes the controller fourth and the branch from the last int, so this form can reach the
     * chat and barrio cases.
     */
    public RedRowLambda(String string2, String string3, String string4, NavController navController2, int n10, int n11) {
        this.branch = n11;
        this.title = string2;
        this.subtitle = string3;
        this.route = string4;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n11 = this.branch;
        switch (n11) {
            default: {
                // Any branch other than 0 or 1 lands here.
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // The barrio's own screen (NavController, id, codigo, pub), the call NavGraphRoutes case 12 makes.
                BarrioScreensKt2.BarrioDelLinkScreen(this.navController, this.title, this.subtitle, this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // chatScreen takes the flags first and the Composer last, unlike the other two
                // targets.
                ChatScreenHelper.chatScreen(RecomposeScopeImplKt.updateChangedFlags(1), this.navController, this.title, this.subtitle, this.route, composer);
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // The restored redScreen(flags, nav, zona, canton, userId) of RouteContentLambda R[1] is the written
                // ElegirScreen(zona, canton, nav), which takes no user id.
                ElegirScreenKt.ElegirScreen(this.title, this.subtitle, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }
}

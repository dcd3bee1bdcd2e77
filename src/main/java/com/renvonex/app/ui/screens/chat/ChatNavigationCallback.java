/*
 * Runs one navigation action on a NavController when invoked, picked by the variant number fixed
 * at construction. Most variants pass a route string, null and 6 to androidx.navigation.t_2.o.
 * Others call popBackStack, and two variants do more than name a single route. Several variants
 * share the same action, so the number identifies the caller rather than the target, and changing
 * one case leaves its duplicates untouched. Every path returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ChatNavigationCallback implements Function0 {
    public final androidx.navigation.NavController navController;
    /**
     * Variants 0 to 28 have their own cases; any other value, negatives included, runs the default
     * zona route.
     */
    public final int variant;

    public ChatNavigationCallback(androidx.navigation.NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 both use my_deals; 1, 12 and 25 use add_service; 4, 5, 21, 22
                // and 23 use identity_verification.
                androidx.navigation.t_2.o(this.navController, "my_deals", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.t_2.o(this.navController, "add_service", null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.t_2.o(this.navController, "my_deals", null, 6);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Variants 3, 6 to 10 and 13 to 15 all pop the back stack. popBackStack returns
                // false when nothing could be popped, and that result is discarded.
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 11:
                // Variant 11 passes main and false to t_2.q first and only then calls
                // DeepLinkRouter.emitRefresh(true), so the refresh is emitted after that call
                // returns.
                androidx.navigation.t_2.q(this.navController, "main", false);
                app.deeplink.DeepLinkRouter router = app.deeplink.DeepLinkRouter.INSTANCE;
                app.deeplink.DeepLinkRouter.emitRefresh(true);
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.t_2.o(this.navController, "add_service", null, 6);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.navigation.t_2.o(this.navController, "favorites", null, 6);
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.navigation.t_2.o(this.navController, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 18:
                // Variants 18 and 20 append the same fixed id to direct_chat/, so both build an
                // identical route string and no per-call id reaches this class.
                androidx.navigation.t_2.o(this.navController, "direct_chat/".concat("be0c60f1-6bcf-45a7-acaf-b03f00d387c0"), null, 6);
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.navigation.t_2.o(this.navController, "donde_vivis", null, 6);
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.navigation.t_2.o(this.navController, "direct_chat/".concat("be0c60f1-6bcf-45a7-acaf-b03f00d387c0"), null, 6);
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.t_2.o(this.navController, "referral", null, 6);
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.navigation.t_2.o(this.navController, "add_service", null, 6);
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.navigation.t_2.o(this.navController, "red_conexiones", null, 6);
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.navigation.t_2.o(this.navController, "red_canton", null, 6);
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.t_2.o(this.navController, "login", null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                // The default case hands g1.e_2.z the route prefix and a value escaped by
                // Uri.encode. Uri.encode percent-encodes reserved characters, so they cannot end
                // or split the zona query parameter.
                g1.e_2.z("red_mi_zona?zona=", Uri.encode(""), this.navController, null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}

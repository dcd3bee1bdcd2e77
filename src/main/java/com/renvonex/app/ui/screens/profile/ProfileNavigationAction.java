/*
 * A no-argument callback that ties a NavController to a follow-up action. Kind 0 runs the action
 * and then pops the back stack. Every other kind passes a fixed route string, with the controller,
 * to androidx.navigation.t_2.o and then runs the action. Kinds 1 to 10 each have their own route,
 * and any other kind uses phone_verification. The two-argument constructor fills in an action that
 * does nothing.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileNavigationAction implements Function0 {
    /**
     * Set by the caller in the first two constructors; the constructor that takes the Function0
     * first always sets 0.
     */
    public final int kind;
    public final androidx.navigation.NavController navController;
    /**
     * Run on every call whatever the kind, so it must not be null.
     */
    public final Function0 action;

    public ProfileNavigationAction(androidx.navigation.NavController navController, Function0 function0, int i) {
        this.kind = i;
        this.navController = navController;
        this.action = function0;
    }

    /** The form the profile's head item builds (kind 15: the phone verification), with nothing else to run. */
    public ProfileNavigationAction(androidx.navigation.NavController navController, int i) {
        this(navController, () -> kotlin.Unit.INSTANCE, i);
    }

    /**
     * Fixes kind 0, so invoke runs function0 and then pops the back stack.
     */
    public ProfileNavigationAction(Function0 function0, androidx.navigation.NavController navController) {
        this.kind = 0;
        this.action = function0;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the callback before navController.popBackStack(). All other kinds navigate
                // first and run the callback after.
                this.action.invoke();
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Each route branch passes null and 6 along with the route. The action runs only
                // after t_2.o returns, so if that call throws, the action is skipped.
                androidx.navigation.t_2.o(this.navController, "edit_profile", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.t_2.o(this.navController, "referral", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.t_2.o(this.navController, "tax_dashboard", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.t_2.o(this.navController, "money_wallet", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.t_2.o(this.navController, "matched_solicitudes", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.t_2.o(this.navController, "historial", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.t_2.o(this.navController, "badges", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.navigation.t_2.o(this.navController, "profile_section_order", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.navigation.t_2.o(this.navController, "blocked_users", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.t_2.o(this.navController, "identity_verification", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // The default catches every kind not listed, such as 11, 15 or -1, and each of
                // them leads to phone_verification.
                androidx.navigation.t_2.o(this.navController, "phone_verification", null, 6);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

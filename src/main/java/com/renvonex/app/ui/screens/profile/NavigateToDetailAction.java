/*
 * Click action that holds a NavController, an id string and a callback, with one of two bodies
 * chosen by the constructor that built it. Variant 0 runs the callback, pops the back stack and
 * navigates to "service_detail/" plus the id. Variant 1 navigates to "reviews_list/" plus the id
 * and then runs the callback.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class NavigateToDetailAction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Holds the NavController. $contratoId is the id appended to each route.
     */
    public final androidx.navigation.NavController $trabajoId;
    public final String $contratoId;
    public final Function0 $this_rememberScreenLogger;

    /**
     * Controller-first argument order selects variant 1, the reviews route.
     */
    public NavigateToDetailAction(androidx.navigation.NavController navController, String str, Function0 function0) {
        this.variant = 1;
        this.$trabajoId = navController;
        this.$contratoId = str;
        this.$this_rememberScreenLogger = function0;
    }

    /**
     * Callback-first argument order selects variant 0, the service-detail route.
     */
    public NavigateToDetailAction(Function0 function0, androidx.navigation.NavController navController, String str) {
        this.variant = 0;
        this.$this_rememberScreenLogger = function0;
        this.$trabajoId = navController;
        this.$contratoId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$this_rememberScreenLogger.invoke();
                // Popping before navigating removes the current top entry, so the detail screen
                // takes its place on the back stack.
                this.$trabajoId.popBackStack();
                androidx.navigation.t_2.o(this.$trabajoId, "service_detail/".concat(this.$contratoId), null, 6);
                break;
            default:
                // For example, the id "abc" gives the route "reviews_list/abc". Here the callback
                // runs after navigation, the opposite order to variant 0.
                String str = "reviews_list/".concat(this.$contratoId);
                androidx.navigation.NavController navController = this.$trabajoId;
                androidx.navigation.t_2.o(navController, str, null, 6);
                this.$this_rememberScreenLogger.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

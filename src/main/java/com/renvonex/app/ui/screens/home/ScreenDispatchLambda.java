/*
 * Replays one of five composable calls that share the parameter list (String, String, Function0,
 * Composer, int). The constructor stores the two strings, the callback, the flags and an id, and
 * invoke chooses the target by that id: 0 HelpButton, 1 CreditCostButton, 2 ActionRow, 3
 * cabeceraConVolver, and any other id MandadoComposables.ActionButton. Each path forwards the
 * fields in the same order, with $flags passed after its lowest bit is set.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.profile.ProfileActionRow;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens;

import kotlin.jvm.functions.Function0;

public final class ScreenDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final String $action;
    /**
     * Passed as the third argument to whichever target the id selects.
     */
    public final Function0 $destacado;
    /**
     * Stored change mask; invoke sets bit 0 before passing it through k1.b_2.L, so 0 becomes 1 and
     * 4 becomes 5.
     */
    public final int $flags;
    public final String $subtitle;
    public final int $id;

    /**
     * Each target receives the arguments in the order subtitle, action, destacado. Swapping the
     * two strings at a call site swaps them in the target with no type error, since both are
     * String.
     */
    public ScreenDispatchLambda(String subtitle, String action, Function0 destacado, int flags, int id) {
        this.$id = id;
        this.$subtitle = subtitle;
        this.$action = action;
        this.$destacado = destacado;
        this.$flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$id) {
            // Cases 0 to 3 are identical except for the function they call, and each returns from
            // inside the switch.
            case 0: {
                String subtitle = this.$subtitle;
                String action = this.$action;
                Function0 destacado = this.$destacado;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int n = this.$flags | 1;
                HomeHelpersKt.HelpButton(subtitle, action, destacado, composer, k1.b_2.L(n));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String subtitle = this.$subtitle;
                String action = this.$action;
                Function0 destacado = this.$destacado;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int n = this.$flags | 1;
                ProfileServiceScreens.CreditCostButton(subtitle, action, destacado, composer, k1.b_2.L(n));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String subtitle = this.$subtitle;
                String action = this.$action;
                Function0 destacado = this.$destacado;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int n = this.$flags | 1;
                ProfileActionRow.ActionRow(subtitle, action, destacado, composer, k1.b_2.L(n));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String subtitle = this.$subtitle;
                String action = this.$action;
                Function0 destacado = this.$destacado;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int n = this.$flags | 1;
                ProfileCardComposables.cabeceraConVolver(subtitle, action, destacado, composer, k1.b_2.L(n));
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached for any id other than 0 to 3, since those cases return before this point.
        String subtitle = this.$subtitle;
        String action = this.$action;
        Function0 destacado = this.$destacado;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int n = this.$flags | 1;
        // m7.t2_2 = MandadoComposables (its e is ErrandForm, HomeFormContent): ActionButton(text, tag, onClick), its one (String, String, () -> Unit)
        app.syteto.ui.MandadoComposables.ActionButton(subtitle, action, destacado, composer, k1.b_2.L(n));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A Compose callback that redraws DespuesDeDiditSection with the stored user id, NavController,
 * modifier and defaults. The changed value it receives is read and discarded. It passes k1.b_2.L
 * of the stored changed, with its lowest bit set, instead.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileDetailLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String userId;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as the last argument of every call.
     */
    public final int defaults;

    public ProfileDetailLambda(String userId, androidx.navigation.NavController navController, androidx.compose.ui.Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.userId = userId;
        this.navController = navController;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer, or the casts throw before
        // anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit: a stored 6 becomes 7 and a stored 7 stays 7.
        int flags = k1.b_2.L(this.changed | 1);
        // All six branches make the same call with the same arguments, so no variant value changes
        // what is drawn.
        switch (this.variant) {
            case 0:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
            case 1:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
            case 2:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
            case 3:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
            case 4:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
            default:
                DespuesDeDiditComponents.DespuesDeDiditSection(this.userId, this.navController, this.modifier, composer, flags, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

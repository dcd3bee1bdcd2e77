/*
 * Replays one of five composable calls with the arguments captured at construction, and serves as
 * the Function2 that Compose calls with a Composer and an Integer. Each constructor fixes kind and
 * packs its arguments into the shared Object slots primary, secondary and callback, whose types
 * differ by kind. invoke casts them back in the branch for that kind, so each constructor and its
 * switch case must stay in step. The Integer argument is only cast, never used, and every branch
 * returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileComposableWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructor used, to 0, 1, 2, 3 or 4; kind 4 and any value above 3 fall into
     * the default branch.
     */
    public final int kind;
    /**
     * The three Object slots change meaning with kind, so a wrong cast shows up as a
     * ClassCastException only when the wrapper is run, not when it is built.
     */
    public final Object primary;
    public final boolean enabled;
    public final Object callback;
    public final boolean active;
    public final Object secondary;
    public final int defaults;
    /**
     * Bit 0 is forced on through changed | 1 before the value goes to k1.b_2.L, so 6 becomes 7.
     * The defaults value is passed on unchanged.
     */
    public final int changed;

    /**
     * This is kind 4, reached through the default branch. primary is the String, secondary the
     * Function1 and callback the Function0.
     */
    public ProfileComposableWrapper(String str, kotlin.jvm.functions.Function1 function1, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = 4;
        this.primary = str;
        this.secondary = function1;
        this.enabled = z;
        this.active = z2;
        this.callback = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch unboxes obj2 only to check its type, so a null or non-Integer second
                // argument throws before anything is drawn.
                int flags = k1.b_2.L(this.changed | 1);
                // Kind 0 passes the two strings from primary and secondary around the two
                // booleans, in the order the kind-0 constructor takes them.
                ProfileCardComposables.botonPrincipal((String) this.primary, this.enabled, this.active, (String) this.secondary, (Function0) this.callback, composer, flags, this.defaults);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = k1.b_2.L(this.changed | 1);
                // Kind 1 takes its Modifier from primary and its RadioButtonColors from secondary,
                // while kind 3 keeps its Modifier in secondary.
                g1.p7_2.a(this.enabled, (Function0) this.callback, (androidx.compose.ui.Modifier) this.primary, this.active, (androidx.compose.material3.RadioButtonColors) this.secondary, composer2, flags2, this.defaults);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = k1.b_2.L(this.changed | 1);
                // Kind 2 keeps the colour object in callback, not a Function0, and the Function1 in
                // primary.
                androidx.compose.material3.b_2.a(this.enabled, (kotlin.jvm.functions.Function1) this.primary, (androidx.compose.ui.Modifier) this.secondary, this.active, (androidx.compose.material3.SwitchColors) this.callback, composer3, flags3, this.defaults);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = k1.b_2.L(this.changed | 1);
                // j0.o_2.d = the app's shared.PrimaryButton (LoginSupportKt), as j0/o_2PrimaryButton.kt names it
                shared.LoginSupportKt.PrimaryButton((String) this.primary, this.enabled, this.active, (Function0) this.callback, (androidx.compose.ui.Modifier) this.secondary, composer4, flags4, this.defaults);
                break;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags5 = k1.b_2.L(this.changed | 1);
                // The modifier here is always w1.p_2.a, because kind 4 stores no modifier.
                // l7.q2_2 = app.armado's CategoryComponents file class: categoryChooser, same order and masks (as HomeActionLambda2)
                app.armado.CategoryComponents.categoryChooser((String) this.primary, (kotlin.jvm.functions.Function1) this.secondary, w1.p_2.a, this.enabled, this.active, (Function0) this.callback, composer5, flags5, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 0: primary and secondary hold the two strings, and callback holds the Function0.
     */
    public ProfileComposableWrapper(String str, boolean z, boolean z2, String str2, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.primary = str;
        this.enabled = z;
        this.active = z2;
        this.secondary = str2;
        this.callback = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 3: primary holds the text, callback the Function0 and secondary the Modifier.
     */
    public ProfileComposableWrapper(String str, boolean z, boolean z2, Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.primary = str;
        this.enabled = z;
        this.active = z2;
        this.callback = function0;
        this.secondary = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 1: primary holds the Modifier, secondary the RadioButtonColors and callback the
     * Function0.
     */
    public ProfileComposableWrapper(boolean z, Function0 function0, androidx.compose.ui.Modifier modifier, boolean z2, androidx.compose.material3.RadioButtonColors o7, int i, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.callback = function0;
        this.primary = modifier;
        this.active = z2;
        this.secondary = o7;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2: primary holds the Function1 and secondary the Modifier.
     */
    public ProfileComposableWrapper(boolean z, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, boolean z2, androidx.compose.material3.SwitchColors colors, int i, int i2) {
        this.kind = 2;
        this.enabled = z;
        this.primary = function1;
        this.secondary = modifier;
        this.active = z2;
        this.callback = colors;
        this.changed = i;
        this.defaults = i2;
    }
}

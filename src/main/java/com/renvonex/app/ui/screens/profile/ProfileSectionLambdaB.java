/*
 * Composer lambda that calls AvisoContent.emojiBadge with the icon, label, modifier and selection
 * flag it captured. The incoming int is read and dropped. Only the second captured int, with bit 0
 * set, goes through k1.b_2.L. The first captured int is passed before the composer and the last
 * after it, both unchanged.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileSectionLambdaB implements kotlin.jvm.functions.Function2 {
    /**
     * Nullable Integer, passed through as is.
     */
    public final Integer $icon;
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ProfileSectionLambdaB(Integer num, String str, androidx.compose.ui.Modifier modifier, boolean z, int i, int i2, int i3) {
        this.$icon = num;
        this.$label = str;
        this.$modifier = modifier;
        this.$selected = z;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int i2 = this.$$changed1;
        // For example, a captured value of 0 becomes 1 before the call.
        int changedFlags = k1.b_2.L(i2 | 1);
        AvisoContent.emojiBadge(this.$icon, this.$label, this.$modifier, this.$selected, this.$$changed, composer, changedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}

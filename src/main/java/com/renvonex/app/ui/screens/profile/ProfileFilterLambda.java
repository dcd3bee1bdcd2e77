/*
 * A Compose callback with two forms, chosen by constructor. The (changed, defaults, label, detail,
 * ...) constructor sets variant 0 and draws OnvoPaymentScreens.infoRow. The (label, primaryFlag,
 * Modifier, ...) constructor sets variant 1 and draws ZoneComposables.RenderStatusLabel. Both pass
 * the stored changed with its lowest bit set and the stored defaults.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.red.ZoneComposables;

public final class ProfileFilterLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String label;
    /**
     * Typed Object because it carries a String for variant 0 and a Modifier for variant 1; each
     * branch casts it back to its own type.
     */
    public final Object detail;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public ProfileFilterLambda(int changed, int defaults, String label, String detail, boolean primaryFlag, boolean secondaryFlag) {
        this.variant = 0;
        this.label = label;
        this.detail = detail;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String text = (String) this.detail;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 turns a stored 4 into 5 before it is passed to k1.b_2.L.
                OnvoPaymentScreens.infoRow(this.label, text, this.primaryFlag, this.secondaryFlag, composer, k1.b_2.L(this.changed | 1), this.defaults);
                break;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.detail;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = k1.b_2.L(this.changed | 1);
                // The argument order differs from the infoRow call: primaryFlag comes before the
                // modifier and secondaryFlag after it.
                ZoneComposables.RenderStatusLabel(this.label, this.primaryFlag, modifier, this.secondaryFlag, composer2, flags, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProfileFilterLambda(String label, boolean primaryFlag, androidx.compose.ui.Modifier detail, boolean secondaryFlag, int changed, int defaults) {
        this.variant = 1;
        this.label = label;
        this.primaryFlag = primaryFlag;
        this.detail = detail;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
}

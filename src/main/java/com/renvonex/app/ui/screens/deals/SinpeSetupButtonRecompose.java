/*
 * Function2 that draws DealScreenKt.sinpeSetupButton again with the captured visible and enabled
 * flags and click action, building flags from 385 on every call and not reading its Integer second
 * argument.
 */
package com.renvonex.app.ui.screens.deals;

import kotlin.jvm.functions.Function0;

public final class SinpeSetupButtonRecompose implements kotlin.jvm.functions.Function2 {

    public final Function0 onClick;

    public final boolean enabled;

    public final boolean visible;

    /**
     * Parameter order is visible, enabled, onClick, the same order sinpeSetupButton receives them
     * in.
     */
    public SinpeSetupButtonRecompose(boolean visible, boolean enabled, Function0 onClick, int changed) {
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = k1.b_2.L(385);
        DealScreenKt.sinpeSetupButton(this.visible, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

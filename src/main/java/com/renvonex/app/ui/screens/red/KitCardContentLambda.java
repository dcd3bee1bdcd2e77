/*
 * Re-enters the composable MiZonaScreens.tarjetaDelInicio with the captured kit, item list, two
 * callbacks and Modifier, on the Composer given as the first argument. The second argument is
 * ignored, and the stored changed mask is resent with its lowest bit set, through k1.b_2.L. Both
 * variants make the same call, so variant has no effect.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.TarjetaDelKit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KitCardContentLambda implements kotlin.jvm.functions.Function2 {
    public final TarjetaDelKit kit;
    public final List items;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Despite its name this holds the Modifier passed as tarjetaDelInicio's fifth argument.
     */
    public final androidx.compose.ui.Modifier state;
    public final int changed;
    public final int variant;

    public KitCardContentLambda(TarjetaDelKit kit, List items, Function0 onFirst, Function0 onSecond, androidx.compose.ui.Modifier state, int changed, int variant) {
        this.variant = variant;
        this.kit = kit;
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changed | 1 sets bit 0, so a stored 6 is sent as 7 and a stored 7 stays 7.
                MiZonaScreens.tarjetaDelInicio(this.kit, this.items, this.onFirst, this.onSecond, this.state, composer, k1.b_2.L(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                MiZonaScreens.tarjetaDelInicio(this.kit, this.items, this.onFirst, this.onSecond, this.state, composer2, k1.b_2.L(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures two strings, a click callback and two flag ints, and replays them when invoked with a
 * Composer. Variant 0 draws ProfileScreenKt2.LabeledValue, and any other variant draws
 * BarrioButtonKt.BarrioButton with its third argument fixed to true. flags has its lowest bit set
 * and passes through k1.b_2.L, while extraFlags is passed unchanged.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileDialogLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ProfileDialogLambda(String title, String subtitle, Function0 onClick, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed = k1.b_2.L(flags | 1);
                ProfileScreenKt2.LabeledValue(title, subtitle, onClick, composer, changed, extraFlags);
                break;
            default:
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed2 = k1.b_2.L(flags | 1);
                // Every variant other than 0 ends up here, so variant 1 and variant 7 both call
                // BarrioButton.
                com.renvonex.app.ui.screens.red.barrio.BarrioButtonKt.BarrioButton(title, subtitle, true, onClick, composer2, changed2, extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}

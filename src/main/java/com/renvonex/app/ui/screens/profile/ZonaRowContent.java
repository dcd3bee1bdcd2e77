/*
 * Repeats a ZonasScreenComponents.coverageLabel call with the zone, text, modifier and flag word
 * captured at construction. Both switch arms make the same call, so variant does not change the
 * output.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.ZonasDeAtencion;

public final class ZonaRowContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final ZonasDeAtencion.Zonas zonas;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ZonaRowContent(ZonasDeAtencion.Zonas zonas, String text, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.zonas = zonas;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Bit 0 of the captured changed word is set before it goes to k1.b_2.L, so changed
                // 0 gives 1 and changed 4 gives 5.
                int flags = k1.b_2.L(this.changed | 1);
                ZonasScreenComponents.coverageLabel(this.zonas, this.text, this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                int flags2 = k1.b_2.L(this.changed | 1);
                ZonasScreenComponents.coverageLabel(this.zonas, this.text, this.modifier, composer, flags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

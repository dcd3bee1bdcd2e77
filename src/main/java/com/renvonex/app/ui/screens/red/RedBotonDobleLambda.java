/*
 * Composable content that draws RedSuggestionsPanel with a label, an enabled flag and the screen
 * state. Both branches make the same call, so $case does not change the output. The changed flags
 * in obj2 are not read, and k1.b_2.L(1) is passed in their place.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RedBotonDobleLambda implements Function2 {
    public final int $case;
    public final String label;
    public final boolean enabled;
    public final RedScreenState estado;

    public RedBotonDobleLambda(String str, boolean z, RedScreenState redScreenState, int i, int i2) {
        this.$case = i2;
        this.label = str;
        this.enabled = z;
        this.estado = redScreenState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        switch (this.$case) {
            case 0:
                RedRecommendationsScreens.RedSuggestionsPanel(label, enabled, estado, g, k1.b_2.L(1));
                break;
            default:
                RedRecommendationsScreens.RedSuggestionsPanel(label, enabled, estado, g, k1.b_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content that draws a recommendation section for a key and the screen state. $case 0,
 * 1 and 2 all draw RecommendFormSection, and any other value draws RecommendButton.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmbajadorChatRepository implements Function2 {
    public final int $case;
    public final String clave;
    public final RedScreenState estado;

    public EmbajadorChatRepository(String str, RedScreenState redScreenState, int i, int i2) {
        this.$case = i2;
        this.clave = str;
        this.estado = redScreenState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        switch (this.$case) {
            case 0:
                // The changed flags in obj2 are never read; each call passes k1.b_2.L(1) as its
                // last argument instead.
                RedRecommendationsScreens.RecommendFormSection(clave, estado, g, k1.b_2.L(1));
                break;
            case 1:
                RedRecommendationsScreens.RecommendFormSection(clave, estado, g, k1.b_2.L(1));
                break;
            case 2:
                RedRecommendationsScreens.RecommendFormSection(clave, estado, g, k1.b_2.L(1));
                break;
            default:
                RedRecommendationsScreens.RecommendButton(clave, estado, g, k1.b_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

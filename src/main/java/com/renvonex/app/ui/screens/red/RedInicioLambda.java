/*
 * Composable content that picks one key-based view by $case: 0 calls
 * CoverageRenderer.renderPausedBanner, 1 calls ZoneComposables.RenderHeader, and any other value
 * calls PersonaScreensKt.CenteredLabel. The changed flags in obj2 are ignored, and k1.b_2.L(1) is
 * passed instead.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RedInicioLambda implements Function2 {
    public final int $case;
    public final String clave;

    public RedInicioLambda(String str, int i, int i2) {
        this.$case = i2;
        this.clave = str;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer g = (Composer) obj;
        switch (this.$case) {
            case 0:
                CoverageRenderer.renderPausedBanner(clave, g, k1.b_2.L(1));
                break;
            case 1:
                ZoneComposables.RenderHeader(clave, g, k1.b_2.L(1));
                break;
            default:
                PersonaScreensKt.CenteredLabel(clave, g, k1.b_2.L(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

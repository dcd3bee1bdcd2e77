/*
 * Stores two untyped values and casts them according to variant at call time. Variant 0 treats
 * them as a String and a Color for PerfilFiscalComposables.notaAviso. Any other variant treats
 * them as a Modifier and a ComposableLambda for ArmadoScreenKt.BotonDeAccion. In both cases flags
 * has its lowest bit set and goes through k1.b_2.L, and extraFlags is passed unchanged.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import app.armado.ArmadoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldLambda implements Function2 {
    public final int variant;
    public final int flags;
    public final int extraFlags;
    /**
     * Typed as Object because its real type depends on variant; a value that does not match the
     * variant makes invoke throw ClassCastException.
     */
    public final Object name;
    public final Object model;

    public ProfileFieldLambda(Object name, Object model, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.name = name;
        this.model = model;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final String text = (String) this.name;
                // For variant 0, model must hold a boxed Color object, since it is cast directly
                // to Color here.
                final androidx.compose.ui.graphics.Color colorUtils = (androidx.compose.ui.graphics.Color) this.model;
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PerfilFiscalComposables.notaAviso(text, colorUtils, composer, k1.b_2.L(flags | 1), extraFlags);
                break;
            default:
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.name;
                final androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.model;
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ArmadoScreenKt.BotonDeAccion(modifier, composableLambda, composer2, k1.b_2.L(flags | 1), extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda that redraws one of three name-and-avatar composables from two
 * captured strings and a float size.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.red.ManosScreens;
import com.renvonex.app.ui.screens.red.BusquedaDePersonas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Avatar with a name. Kind 0 uses avatar, kind 1 uses NombreConAvatar, and others use
 * BusquedaDePersonas.avatar, all with the same arguments.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String primary;
    public final String secondary;
    public final float size;

    /**
     * The fourth argument is not stored; the fifth becomes kind.
     */
    public TextLambda(String str, String str2, float f, int i10, int i11) {
        this.kind = i11;
        this.primary = str;
        this.secondary = str2;
        this.size = f;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        ((Number) p12).intValue();
        // Every branch passes the fixed 385 to k1.b_2.L, whatever the second argument holds, so
        // the flags never depend on the caller's value.
        switch (this.kind) {
            case 0: {
                int changed = k1.b_2.L(385);
                EmptyStateCardKt.avatar(this.primary, this.secondary, this.size, (Composer) p02, changed);
                break;
            }
            case 1: {
                int changed = k1.b_2.L(385);
                ManosScreens.NombreConAvatar(this.primary, this.secondary, this.size, (Composer) p02, changed);
                break;
            }
            default: {
                int changed = k1.b_2.L(385);
                BusquedaDePersonas.avatar(this.primary, this.secondary, this.size, (Composer) p02, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

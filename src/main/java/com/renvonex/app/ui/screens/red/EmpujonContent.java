/*
 * Renders ConocesTarjeta.MostrarTarjeta for the stored LosConocesEstado and completion callback,
 * using the plain ModifierCompanion.INSTANCE modifier and the composer it is given.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.ModifierCompanion;

public final class EmpujonContent implements Function2 {
    public final int $caso;
    public final LosConocesEstado estado;
    public final Function0 alTerminar;

    public EmpujonContent(LosConocesEstado nestedScrollingHelper, Function0 alTerminar, int i, int i2) {
        this.$caso = i2;
        this.estado = nestedScrollingHelper;
        this.alTerminar = alTerminar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's flags are unboxed, but the flags handed on are computed by
        // updateChangedFlags(1) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int intValue;
        // Every $caso value takes the same path, so the output does not depend on it.
        switch (this.$caso) {
            case 0:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                ConocesTarjeta.MostrarTarjeta(estado, alTerminar, ModifierCompanion.INSTANCE, composer, intValue);
                break;
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                ConocesTarjeta.MostrarTarjeta(estado, alTerminar, ModifierCompanion.INSTANCE, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}

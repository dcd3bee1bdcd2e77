package com.renvonex.app.ui.screens.red;

import functions.Function2;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerKt;
import ui.ModifierCompanion;

/**
 * Recomposes MostrarTarjeta with the stored estado and alTerminar. Both branches do the same
 * thing.
 */
public final class EmpujonContent implements Function2 {
    public final int $caso;
    public final NestedScrollingHelper estado;
    public final Function0 alTerminar;

    public EmpujonContent(NestedScrollingHelper nestedScrollingHelper, Function0 alTerminar, int i, int i2) {
        this.$caso = i2;
        this.estado = nestedScrollingHelper;
        this.alTerminar = alTerminar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int intValue;
        switch (this.$caso) {
            case 0:
                intValue = ComposerKt.updateChangedFlags(1);
                ConocesTarjeta.MostrarTarjeta(estado, alTerminar, ModifierCompanion.INSTANCE, composer, intValue);
                break;
            default:
                intValue = ComposerKt.updateChangedFlags(1);
                ConocesTarjeta.MostrarTarjeta(estado, alTerminar, ModifierCompanion.INSTANCE, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}

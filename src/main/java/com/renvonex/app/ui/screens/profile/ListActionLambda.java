/*
 * Holds a list so it can be rendered later as a two-argument composable body, with the composer it
 * is given at that point.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import app.syteto.ui.MandadoEnCursoUiKt;

/**
 * kind 0 passes items to listaPasosNumerados and any other kind to DesgloseDePlata. The
 * second argument must be a non-null Number or the cast throws.
 */
public final class ListActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;

    public ListActionLambda(List items, int i, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // The argument to k1.b_2.L is fixed per branch, 49 here and 1 below, and its
                // result goes last to the called composable.
                int L = k1.b_2.L(49);
                ProfileCardComposables.listaPasosNumerados(this.items, composer, L);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                int L2 = k1.b_2.L(1);
                MandadoEnCursoUiKt.DesgloseDePlata(this.items, composer2, L2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

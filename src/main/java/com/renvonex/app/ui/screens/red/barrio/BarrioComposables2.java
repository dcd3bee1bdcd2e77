/*
 * Holds six ComposableLambda singletons that other code can share instead of building new ones.
 * Each is built once in the static initializer by passing a content object, the value false and a
 * fixed integer key to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioComposables2 {
    /**
     * All six fields are final and set only in the static block, and Java class initialization
     * finishes before any outside read, so callers never see them null.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda slot2Lambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cerrarLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda reintentarGrandeLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda slot3Lambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cerrarAltLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda tableroMasLambda;

    static {
        EmptyContentLambda slot2 = EmptyContentLambda.Slot2;
        slot2Lambda = s1.S1Kt.b_2(slot2, false, 862322343);
        cerrarLambda = s1.S1Kt.b_2(CerrarButton2.INSTANCE, false, -1904090138);
        BarrioTextButtons reintentarGrande = BarrioTextButtons.REINTENTAR_GRANDE;
        reintentarGrandeLambda = s1.S1Kt.b_2(reintentarGrande, false, 620105020);
        EmptyContentLambda slot3 = EmptyContentLambda.Slot3;
        slot3Lambda = s1.S1Kt.b_2(slot3, false, 2025392698);
        cerrarAltLambda = s1.S1Kt.b_2(CerrarButtonAlt.INSTANCE, false, 1729587995);
        tableroMasLambda = s1.S1Kt.b_2(TableroMasBoton.INSTANCE, false, -1787050988);
    }
}

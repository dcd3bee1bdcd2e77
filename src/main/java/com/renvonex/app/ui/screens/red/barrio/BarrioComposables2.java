package com.renvonex.app.ui.screens.red.barrio;

/**
 * Built once during class initialization, and every caller shares these instances. Each wraps a
 * fixed content object with its own int key and false as the second argument.
 */
public abstract class BarrioComposables2 {
    public static final s1.b_2 slot2Lambda;
    public static final s1.b_2 cerrarLambda;
    public static final s1.b_2 reintentarGrandeLambda;
    public static final s1.b_2 slot3Lambda;
    public static final s1.b_2 cerrarAltLambda;
    public static final s1.b_2 tableroMasLambda;

    static {
        EmptyContentLambda slot2 = EmptyContentLambda.Slot2;
        slot2Lambda = new s1.b_2(slot2, false, 862322343);
        cerrarLambda = new s1.b_2(CerrarButton2.INSTANCE, false, -1904090138);
        BarrioTextButtons reintentarGrande = BarrioTextButtons.REINTENTAR_GRANDE;
        reintentarGrandeLambda = new s1.b_2(reintentarGrande, false, 620105020);
        EmptyContentLambda slot3 = EmptyContentLambda.Slot3;
        slot3Lambda = new s1.b_2(slot3, false, 2025392698);
        cerrarAltLambda = new s1.b_2(CerrarButtonAlt.INSTANCE, false, 1729587995);
        tableroMasLambda = new s1.b_2(TableroMasBoton.INSTANCE, false, -1787050988);
    }
}

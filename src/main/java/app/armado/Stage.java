package app.armado;

/**
 * Ten stages in flow order. Compared to Step it adds DETALLE, DIAS and LISTO, so ordinals differ.
 */
public enum Stage {
    CONTAR,
    DONDE,
    CUANDO,
    DETALLE,
    CUANTO,
    DIAS,
    FOTO,
    ARMANDO,
    REVISAR,
    LISTO;

    private static final hb.a_2 $ENTRIES = app.work.ChatBottomBarKt.entries(values());
}

package app.armado;

/**
 * Seven wizard steps. Stage is a separate enum with three extra entries, so values of the two do
 * not match by ordinal.
 */
public enum Step {
    CONTAR,
    DONDE,
    CUANDO,
    CUANTO,
    FOTO,
    ARMANDO,
    REVISAR;

    private static final hb.a_2 $ENTRIES = app.work.ChatBottomBarKt.entries(values());
}

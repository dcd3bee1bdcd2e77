/*
 * Ten stages; ScreenActions compares against DONDE and moves the view model to CONTAR.
 */
package app.armado;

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

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

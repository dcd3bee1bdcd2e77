/*
 * Seven steps; ListClearTask resets its state to CONTAR, the first declared.
 */
package app.armado;

public enum Step {
    CONTAR,
    DONDE,
    CUANDO,
    CUANTO,
    FOTO,
    ARMANDO,
    REVISAR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

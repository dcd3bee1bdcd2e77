/*
 * Three filter levels; ScreenActions passes each of them to ArmadoViewModel.setFiltro.
 */
package app.armado;

public enum FilterLevel {
    ZONAS,
    CANTON,
    CATEGORIA;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

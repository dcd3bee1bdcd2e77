/*
 * Four sort choices for deal lists, each holding a Spanish display label returned by getLabel.
 * getEntries returns them in declaration order, starting with RECENT.
 */
package com.renvonex.app.viewmodel;

public enum DealSortOption {
    RECENT("Recientes"),
    TOP_RATED("Mejor calificados"),
    CHEAPEST("M\u00e1s baratos"),
    NEARBY("M\u00e1s cercanos");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    DealSortOption(String label) {
        this.label = label;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}

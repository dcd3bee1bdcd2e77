/*
 * Three address levels, NADA, CANTON and DISTRITO, with their entries held in $ENTRIES.
 */
package com.renvonex.app.ui.screens.profile;

public enum AddressLevel {
    NADA,
    CANTON,
    DISTRITO;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

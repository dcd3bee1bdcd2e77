/*
 * Five milestone states in a fixed order, with $ENTRIES wrapping values() as Kotlin's entries
 * list.
 */
package com.renvonex.app.ui.screens.chat;

public enum MilestoneStatus {
    HECHA, ACTUAL, DESPUES, REGISTRADA, RESERVADA;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

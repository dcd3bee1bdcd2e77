/*
 * Four profile guide sections, Guia, Requisitos, Pasos and Contador, in that ordinal order, with
 * their entries held in $ENTRIES.
 */
package com.renvonex.app.ui.screens.profile;

public enum ProfileGuideSection {
    Guia,
    Requisitos,
    Pasos,
    Contador;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

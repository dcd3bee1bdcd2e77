/*
 * Lists seven slot states, and the EnumEntries built from values() keeps them in declaration order
 * from VACIO to RESERVADO.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.enums.EnumEntries;

public enum SlotState {
    VACIO, CORTO, INVALIDO, CHEQUEANDO, LIBRE, OCUPADO, RESERVADO;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

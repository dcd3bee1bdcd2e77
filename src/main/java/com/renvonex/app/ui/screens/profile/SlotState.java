package com.renvonex.app.ui.screens.profile;

import kotlin.enums.EnumEntries;

public enum SlotState {
    /**
     * Reordering these constants changes their ordinals and their order in $ENTRIES.
     */
    VACIO, CORTO, INVALIDO, CHEQUEANDO, LIBRE, OCUPADO, RESERVADO;

    private static final EnumEntries $ENTRIES = q6.c0_2.C(values());
}

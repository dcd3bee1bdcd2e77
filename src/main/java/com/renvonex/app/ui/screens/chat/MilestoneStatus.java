package com.renvonex.app.ui.screens.chat;

/**
 * Constant order fixes ordinal() and the order of values(). Inserting or reordering constants
 * shifts both.
 */
public enum MilestoneStatus {
    HECHA, ACTUAL, DESPUES, REGISTRADA, RESERVADA;

    private static final /* synthetic */ hb.a_2 $ENTRIES = q6.c0_2.C(values());
}

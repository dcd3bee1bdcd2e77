/*
 * Three fixed status constants, with $ENTRIES holding them in declaration order.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileStatus {
    COBRA,
    PIDE,
    APAGADA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

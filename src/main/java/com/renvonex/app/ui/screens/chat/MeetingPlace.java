/*
 * Three fixed meeting place constants, with an entries list built once from values().
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.enums.EnumEntries;

public enum MeetingPlace {
    CAFECITO,
    MALABARES,
    MATITA;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

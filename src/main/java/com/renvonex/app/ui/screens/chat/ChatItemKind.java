/*
 * Two chat item kinds, with their entries list built once from values().
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.enums.EnumEntries;

public enum ChatItemKind {
    TRATO,
    MANDADO;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

/*
 * Five moods in a fixed declaration order, with a private entries list built from values().
 */
package com.renvonex.app.ui.screens.chat;

public enum Mood {
    ALEGRE,
    TRANQUILO,
    DUDA,
    SORPRESA,
    SERIO;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

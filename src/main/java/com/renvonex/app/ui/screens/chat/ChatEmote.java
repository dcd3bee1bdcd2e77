/*
 * Eight emote values in declaration order; $ENTRIES wraps values() so that Kotlin callers get them
 * as an entries list.
 */
package com.renvonex.app.ui.screens.chat;

public enum ChatEmote {
    SALUDA,
    SENALA,
    PESAS,
    MONEDA,
    ESTRELLA,
    FESTEJA,
    ESPERA,
    PARADO;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

/*
 * Four queue states; $ENTRIES wraps values() in declaration order to serve as Kotlin's enum
 * entries.
 */
package com.renvonex.app.ui.screens.chat;

public enum ChatQueueState {
    CARGANDO,
    CON_FILA,
    SIN_FILA,
    FALLO;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

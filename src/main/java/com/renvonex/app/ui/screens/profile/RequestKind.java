/*
 * Two request kinds, with $ENTRIES holding both in declaration order.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestKind {
    SOLICITUD,
    DEAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

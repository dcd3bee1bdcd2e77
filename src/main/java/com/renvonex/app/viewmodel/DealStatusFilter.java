/*
 * Four deal status choices, including ALL, with their entries built once from values().
 */
package com.renvonex.app.viewmodel;

import app.work.ChatBottomBarKt;
import kotlin.enums.EnumEntries;

public enum DealStatusFilter {
    ACTIVE,
    COMPLETED,
    ARCHIVED,
    ALL;

    private static final EnumEntries ENTRIES = ChatBottomBarKt.enumEntries(values());
}

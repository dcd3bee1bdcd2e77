/*
 * Lists seven profile sections in declaration order; $ENTRIES is built from values() once at class
 * load.
 */
package com.renvonex.app.ui.screens.profile;

public enum ProfileSection {
    PHOTO,
    BIO,
    CANTON,
    COVERAGE,
    AVAILABLE,
    TAX,
    IDENTITY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

/*
 * Names three screens. values() gives MENU ordinal 0, REPORT 1 and CONFIRM 2.
 */
package app.armado;

public enum Screen {
    MENU,
    REPORT,
    CONFIRM;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

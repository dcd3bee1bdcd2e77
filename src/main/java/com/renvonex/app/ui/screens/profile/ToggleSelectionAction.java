/*
 * Click action that toggles one string in a SnapshotStateList. It removes the string when present
 * and appends it when absent. Both variants run identical code, so the variant value does not
 * change the outcome.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ToggleSelectionAction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $selectedActionIds;
    /**
     * The id being toggled.
     */
    public final String $old;

    public ToggleSelectionAction(androidx.compose.runtime.snapshots.SnapshotStateList list, String str, int i) {
        this.variant = i;
        this.$selectedActionIds = list;
        this.$old = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.snapshots.SnapshotStateList list = this.$selectedActionIds;
                String str = this.$old;
                // remove takes out only the first match. The toggle never adds a duplicate,
                // because add runs only when the string is absent.
                if (list.contains(str)) {
                    list.remove(str);
                } else {
                    list.add(str);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.snapshots.SnapshotStateList list2 = this.$selectedActionIds;
                String str2 = this.$old;
                if (list2.contains(str2)) {
                    list2.remove(str2);
                } else {
                    list2.add(str2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

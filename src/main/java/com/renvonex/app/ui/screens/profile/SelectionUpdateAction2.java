/*
 * Toggles itemKey in the list held by selectedItems. It then hands the new list, together with
 * pending, selectedItems, expanded and both callbacks, to SignalCounts.updateSelection.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionUpdateAction2 implements Function0 {
    public final String itemKey;
    public final MutableState selectedItems;
    public final kotlin.jvm.functions.Function3 onUpdate;
    public final Function2 onSelect;
    public final MutableState pending;
    public final MutableState expanded;

    /**
     * Arguments arrive in a different order from the fields: the three states first, then
     * onSelect, then onUpdate.
     */
    public SelectionUpdateAction2(String itemKey, MutableState selectedItems, MutableState pending, MutableState expanded, Function2 onSelect, kotlin.jvm.functions.Function3 onUpdate) {
        this.itemKey = itemKey;
        this.selectedItems = selectedItems;
        this.onUpdate = onUpdate;
        this.onSelect = onSelect;
        this.pending = pending;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState selectedItems = this.selectedItems;
        // Membership is decided by List.contains, which uses equals on the key. The list is read
        // from the state again to build the new list.
        List value = (List) selectedItems.getValue();
        String itemKey = this.itemKey;
        // Toggle the item: remove it when already selected, add it otherwise.
        SignalCounts.updateSelection(value.contains(itemKey) ? ab.q_2.P0((List) selectedItems.getValue(), itemKey) : ab.q_2.T0((List) selectedItems.getValue(), itemKey), this.pending, selectedItems, this.expanded, this.onSelect, this.onUpdate);
        return Unit.INSTANCE;
    }
}

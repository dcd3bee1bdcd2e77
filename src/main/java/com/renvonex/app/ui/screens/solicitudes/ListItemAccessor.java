/*
 * A Function1 that takes a list index, reads that element of items and returns null; variant 0 and
 * every other value run identical code.
 */
package com.renvonex.app.ui.screens.solicitudes;

import java.util.List;

public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch only; any value other than 0 falls to default, which behaves the
     * same.
     */
    public final int variant;
    public final List items;

    public ListItemAccessor(int variant, List list) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reads the item at the given index; the value itself is not used.
        switch (this.variant) {
            case 0:
                // An index outside the list makes List.get throw IndexOutOfBoundsException, which
                // is the only visible effect of this call.
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}

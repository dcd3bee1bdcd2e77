/*
 * Index callback that looks up an item in the captured list and always returns null, so the lookup
 * is its only effect.
 */
package com.renvonex.app.ui.screens.home;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetLambda implements Function1 {
    public final int kind;
    public final Object items;

    public ListGetLambda(int i10, List list) {
        this.kind = i10;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.kind) {
            case 0: {
                // Both kinds do the same lookup. An index outside 0 to size minus one makes
                // List.get throw IndexOutOfBoundsException, and an items value that is not a List
                // fails the cast.
                int index = ((Number) p02).intValue();
                ((List) this.items).get(index);
                break;
            }
            default: {
                int index = ((Number) p02).intValue();
                ((List) this.items).get(index);
                break;
            }
        }
        return null;
    }
}

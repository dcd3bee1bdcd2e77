/*
 * Boolean predicate over an Integer index that asks HomeSections.isSelected about the stored item
 * list and selected set, with kind choosing the last argument.
 */
package com.renvonex.app.ui.screens.home;

import java.util.List;
import java.util.Set;

public final class IndexFilterPredicate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;
    public final Set selected;

    public IndexFilterPredicate(int kind, List list, Set set) {
        this.kind = kind;
        items = list;
        selected = set;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Unboxing means a null argument throws NullPointerException before isSelected is reached.
        int intValue = (Integer) o;
        boolean result;
        // Only kind 1 passes true; kind 0 and every other value pass false, so kind 2, for
        // example, acts like kind 0.
        switch (kind) {
            case 0:
                result = HomeSections.isSelected(this.items, selected, intValue, false);
                break;
            case 1:
                result = HomeSections.isSelected(this.items, selected, intValue, true);
                break;
            default:
                result = HomeSections.isSelected(this.items, selected, intValue, false);
                break;
        }
        return result;
    }
}

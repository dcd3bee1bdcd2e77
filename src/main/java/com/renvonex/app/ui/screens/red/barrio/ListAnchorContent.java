/*
 * Composable wrapper that renders BarrioOverlay2.MenuList with a captured list and selection
 * callback, so the menu can be passed around as a Function2.
 */
package com.renvonex.app.ui.screens.red.barrio;

import java.util.ArrayList;

public final class ListAnchorContent implements kotlin.jvm.functions.Function2 {
    public final int $classId;
    public final ArrayList $items;
    public final kotlin.jvm.functions.Function1 $onSelect;

    /**
     * The third argument is accepted but never stored. Only the list, the callback and the last
     * argument as $classId are kept.
     */
    public ListAnchorContent(ArrayList arrayList, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.$classId = i2;
        this.$items = arrayList;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (this.$classId) {
            case 0:
                // Both branches pass the constant 1 through k1.b_2.L and ignore the incoming
                // second argument.
                BarrioOverlay2.MenuList(this.$items, this.$onSelect, composer, k1.b_2.L(1));
                break;
            default:
                BarrioOverlay2.MenuList(this.$items, this.$onSelect, composer, k1.b_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

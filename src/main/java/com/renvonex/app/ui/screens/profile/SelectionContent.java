/*
 * Repeats a selection-list call with the captured text, items and onSelect. The constructor used
 * decides the target: (String, List, ...) sets variant 0 and draws
 * WalletComposables.ServiceInfoList, while (List, String, ...) sets variant 1 and draws
 * DifundirComposables.ZonaSelector.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.red.DifundirComposables;

import java.util.List;

public final class SelectionContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final String text;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;

    public SelectionContent(String text, List items, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 0;
        this.text = text;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Each arm passes its own fixed flag word to k1.b_2.L, 7 for the wallet list and 1
                // for the zone selector, instead of a captured one.
                int flags = k1.b_2.L(7);
                WalletComposables.ServiceInfoList(this.text, this.items, this.onSelect, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                int flags2 = k1.b_2.L(1);
                DifundirComposables.ZonaSelector(this.items, this.text, this.onSelect, composer, flags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public SelectionContent(List items, String text, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 1;
        this.items = items;
        this.text = text;
        this.onSelect = onSelect;
    }
}

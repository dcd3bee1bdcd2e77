package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.DealStatusFilter;

public abstract class DealStatusMapping {
    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$DealsTab;

    // Maps enum ordinals to switch case labels; constants missing at runtime are skipped.
    static {
        // Sized from DealStatusFilter.values() (the deals tabs) so every ordinal is a valid index. Tabs other than
        // COMPLETED and ARCHIVED keep the default value 0.
        int[] is = new int[DealStatusFilter.values().length];
        try {
            is[DealStatusFilter.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DealStatusFilter.ARCHIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$viewmodel$DealsTab = is;
    }
}

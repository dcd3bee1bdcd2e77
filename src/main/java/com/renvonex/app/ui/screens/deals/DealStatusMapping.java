package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.DealsTab;

public abstract class DealStatusMapping {
    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$DealsTab;

    // Maps enum ordinals to switch case labels; constants missing at runtime are skipped.
    static {
        // Sized from DealsTab.values() so every ordinal is a valid index. Tabs other than
        // COMPLETED and ARCHIVED keep the default value 0.
        int[] is = new int[DealsTab.values().length];
        try {
            is[DealsTab.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DealsTab.ARCHIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$viewmodel$DealsTab = is;
    }
}

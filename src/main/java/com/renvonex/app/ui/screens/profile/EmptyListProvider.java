package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Always returns the unit value: two empty lambdas (their R8 class-init reads of ProfileListData.items and
 * AvisoContent.palette, no value used, dropped).
 */
public final class EmptyListProvider implements Function0 {
    public final int kind;

    public EmptyListProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}

package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Always returns the unit value. kind 0 touches ProfileListData and any other kind touches
 * AvisoContent, so the only effect is that class's initialization.
 */
public final class EmptyListProvider implements Function0 {
    public final int kind;

    public EmptyListProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Reading the list only makes sure the owning class is initialized.
        switch (this.kind) {
            case 0:
                List items = ProfileListData.items;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                List palette = AvisoContent.palette;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}

/*
 * Three constructors fix switchId. invoke hands index, a k1.b_2.L value, the Composer and the
 * Modifier in state to progressStepper, camyImage, or g0.o_2.a (which gets index only inside L).
 * For 3 and any other value it calls indexedItem.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

import app.coroutines.IndexedItemKt;

public final class DealRedLambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    public final int index;
    public final androidx.compose.ui.Modifier state;

    public DealRedLambda(int index, int dummy, androidx.compose.ui.Modifier state) { this.switchId = 0; this.index = index; this.state = state; }

    public DealRedLambda(androidx.compose.ui.Modifier state, int index) { this.switchId = 2; this.state = state; this.index = index; }

    public DealRedLambda(androidx.compose.ui.Modifier state, int index, int flags, int switchId) {
        this.switchId = switchId;
        this.state = state;
        switch (switchId) {
            // With switchId 3 the third argument wins: new DealRedLambda(m, 5, 9, 3) stores index
            // 9 and calls indexedItem with 9.
            case 3 -> this.index = flags;
            default -> this.index = index;
        }
    }

    @Override
    public Object invoke(Object a, Object p) {
        // p must be an Integer; only branch 2 unboxes it, so a null p fails there alone.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; Integer f = (Integer) p;
        switch (switchId) {
            case 0 -> DealScreenKt.progressStepper(index, k1.b_2.L(1), c, state);
            case 1 -> BarrioSectionComponents.camyImage(index, k1.b_2.L(1), c, state);
            case 2 -> { f.intValue(); g0.o_2.a(state, c, k1.b_2.L(index | 1)); }
            default -> IndexedItemKt.indexedItem(k1.b_2.L(1), index, c, state);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Supplies a fixed double, narrowed to a boxed Float, each time it is invoked.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class DoubleToFloatSupplier implements Function0 {
    public final double value;

    public DoubleToFloatSupplier(double value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Narrowing rounds to the nearest float, and magnitudes beyond the float range become
        // infinity.
        return Float.valueOf((float) this.value);
    }
}

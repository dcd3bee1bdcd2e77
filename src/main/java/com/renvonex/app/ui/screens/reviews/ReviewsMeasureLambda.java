/*
 * Keeps a double, a float and an int from construction. When invoked with a Composer, it forwards
 * the first two together with a changed value built from the int.
 */
package com.renvonex.app.ui.screens.reviews;







// Compose lambda that renders ReviewsKt.StarRating.
public final class ReviewsMeasureLambda implements kotlin.jvm.functions.Function2 {
    public final double start;
    public final float target;
    public final int handle;

    public ReviewsMeasureLambda(double start, float target, int handle) {
        this.start = start;
        this.target = target;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is ORed into handle first. For example, handle 4 becomes 5, while 5 stays 5.
        int _changed = k1.b_2.L(handle | 1);
        ReviewsKt.StarRating(start, target, composer, _changed);
        return kotlin.Unit.INSTANCE;
    }
}

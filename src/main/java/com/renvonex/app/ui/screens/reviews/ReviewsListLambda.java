/*
 * Keeps a reviews list and a double from construction and hands both to the summary composable
 * each time it is invoked.
 */
package com.renvonex.app.ui.screens.reviews;

import java.util.List;







// Compose lambda that renders ReviewsKt.ReviewSummary.
public final class ReviewsListLambda implements kotlin.jvm.functions.Function2 {
    public final List reviews;
    public final double average;

    /**
     * flags is accepted but not kept.
     */
    public ReviewsListLambda(List reviews, double average, int flags) {
        this.reviews = reviews;
        this.average = average;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The changed value comes from the constant 1, not from stored flags. The second invoke
        // argument is only cast to Integer.
        int _changed = k1.b_2.L(1);
        ReviewsKt.ReviewSummary(reviews, average, composer, _changed);
        return kotlin.Unit.INSTANCE;
    }
}

package com.renvonex.app.ui.screens.reviews;

import java.util.List;

import k1.n_2;

import pb.m_2;

import za.d0_2;

// Compose lambda that renders ReviewsKt.ReviewSummary.
public final class ReviewsListLambda implements m_2 {
    public final List reviews;
    public final double average;

    /**
     * flags is never stored or read.
     */
    public ReviewsListLambda(List reviews, double average, int flags) {
        this.reviews = reviews;
        this.average = average;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n_2 composer = (n_2) p0;
        ((Integer) p1).intValue();
        // Always passes L(1), whatever the second argument is. That argument must still be a
        // non-null Integer.
        int _changed = k1.b_2.L(1);
        ReviewsKt.ReviewSummary(reviews, average, composer, _changed);
        return d0_2.a;
    }
}

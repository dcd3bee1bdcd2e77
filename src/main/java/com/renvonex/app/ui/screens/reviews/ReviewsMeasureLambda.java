package com.renvonex.app.ui.screens.reviews;

import k1.n_2;

import pb.m_2;

import za.d0_2;

// Compose lambda that renders ReviewsKt.StarRating.
public final class ReviewsMeasureLambda implements m_2 {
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
        n_2 composer = (n_2) p0;
        ((Integer) p1).intValue();
        // handle | 1 sets the lowest bit, so handle 6 gives 7 while handle 7 stays 7.
        int _changed = k1.b_2.L(handle | 1);
        ReviewsKt.StarRating(start, target, composer, _changed);
        return d0_2.a;
    }
}

/*
 * Immutable value holding one confetti piece as four values: a float xFrac, a color packed in a
 * long, a float delay and an int size. equals, hashCode and toString all read the same four
 * fields, so two pieces with equal fields behave as the same key in hashed collections.
 */
package com.renvonex.app.ui.screens.deals;

import app.auth.sign.ComposeUtilsKt;

public final class ConfettiPiece {

    public final float xFrac;

    public final long color;

    public final float delay;

    public final int size;

    public ConfettiPiece(long color, int size, float xFrac, float delay) {
        this.xFrac = xFrac;
        this.color = color;
        this.delay = delay;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfettiPiece)) {
            return false;
        }
        ConfettiPiece confettiPiece = (ConfettiPiece) obj;
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the
        // color is compared by d2.w_2.d instead of ==.
        return Float.compare(this.xFrac, confettiPiece.xFrac) == 0 && d2.w_2.d(this.color, confettiPiece.color) && Float.compare(this.delay, confettiPiece.delay) == 0 && this.size == confettiPiece.size;
    }

    public final int hashCode() {
        // Combines the fields in the order xFrac, color, delay, with 31 as the multiplier at each
        // ComposeUtilsKt step, then adds size's hash last without multiplying.
        return Integer.hashCode(this.size) + ComposeUtilsKt.hashFloat(this.delay, ComposeUtilsKt.hashLong(this.color, Float.hashCode(this.xFrac) * 31, 31), 31);
    }

    public final String toString() {
        // The color is printed as the text d2.w_2.j returns, not as the raw long.
        String colorText = d2.w_2.j(this.color);
        StringBuilder sb2 = new StringBuilder("Piece(xFrac=");
        sb2.append(this.xFrac);
        sb2.append(", color=");
        sb2.append(colorText);
        sb2.append(", delay=");
        sb2.append(this.delay);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(")");
        return sb2.toString();
    }
}

/*
 * Takes a list index, reads the element there, discards it and returns null; every kind does
 * exactly this. The only effect the caller can see is the bounds check in get: an index outside
 * the list throws IndexOutOfBoundsException.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexProbe implements Function1 {
    /**
     * Kind selects a branch, but every branch, including the default for values above 11, runs the
     * same lookup.
     */
    public final int kind;
    public final List items;

    public ListIndexProbe(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Number argument throws ClassCastException, and a fractional Number is
                // truncated, so 3.7 reads index 3. On an empty list every index is out of range
                // and throws.
                int i = ((Number) obj).intValue();
                this.items.get(i);
                return null;
            case 1:
                int i2 = ((Number) obj).intValue();
                this.items.get(i2);
                return null;
            case 2:
                int i3 = ((Number) obj).intValue();
                this.items.get(i3);
                return null;
            case 3:
                int i4 = ((Number) obj).intValue();
                this.items.get(i4);
                return null;
            case 4:
                int i5 = ((Number) obj).intValue();
                this.items.get(i5);
                return null;
            case 5:
                int i6 = ((Number) obj).intValue();
                this.items.get(i6);
                return null;
            case 6:
                int i7 = ((Number) obj).intValue();
                this.items.get(i7);
                return null;
            case 7:
                int i8 = ((Number) obj).intValue();
                this.items.get(i8);
                return null;
            case 8:
                int i9 = ((Number) obj).intValue();
                this.items.get(i9);
                return null;
            case 9:
                int i10 = ((Number) obj).intValue();
                this.items.get(i10);
                return null;
            case 10:
                int i11 = ((Number) obj).intValue();
                this.items.get(i11);
                return null;
            case 11:
                int i12 = ((Number) obj).intValue();
                this.items.get(i12);
                return null;
            default:
                int i13 = ((Number) obj).intValue();
                this.items.get(i13);
                return null;
        }
    }
}

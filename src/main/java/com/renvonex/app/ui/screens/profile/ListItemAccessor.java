/*
 * For every kind, invoke reads the ArrayList element at the given index and returns null. The only
 * effect a caller can see is the IndexOutOfBoundsException thrown for an out-of-range index.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListItemAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number, and intValue truncates it, so 1.9 reads index 1.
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
            default:
                int i4 = ((Number) obj).intValue();
                this.items.get(i4);
                return null;
        }
    }
}

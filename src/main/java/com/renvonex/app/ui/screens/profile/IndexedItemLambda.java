/*
 * Turns a list index into a mapped value: invoke reads the element at that index and returns what
 * mapper gives for it. Every kind does the same lookup. Kinds 6, 9 and 10 first cast items to
 * ArrayList, so for those kinds any other List type throws ClassCastException.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda implements Function1 {
    public final int kind;
    public final Function1 mapper;
    public final List items;

    /**
     * The constructor takes items before mapper, the reverse of the field order.
     */
    public IndexedItemLambda(int kind, List items, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The index may be any Number, and intValue truncates it, so a Double of 2.9 reads
                // element 2. An index outside 0 to size minus 1 makes get throw
                // IndexOutOfBoundsException before mapper is called.
                int i = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i));
            case 1:
                int i2 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i2));
            case 2:
                int i3 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i3));
            case 3:
                int i4 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i4));
            case 4:
                int i5 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i5));
            case 5:
                int i6 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i6));
            case 6:
                int i7 = ((Number) obj).intValue();
                // The ArrayList cast happens before get, so a wrong list type fails even when the
                // index is valid.
                return this.mapper.invoke(((ArrayList) this.items).get(i7));
            case 7:
                int i8 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i8));
            case 8:
                int i9 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i9));
            case 9:
                int i10 = ((Number) obj).intValue();
                return this.mapper.invoke(((ArrayList) this.items).get(i10));
            case 10:
                int i11 = ((Number) obj).intValue();
                return this.mapper.invoke(((ArrayList) this.items).get(i11));
            case 11:
                int i12 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i12));
            default:
                int i13 = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(i13));
        }
    }
}

/*
 * A single Comparator whose variant picks one of four orderings, each handing two keys to
 * io.sentry.config.a_2.t. Variant 0 uses DealCheckpoint orderIndex, in argument order. Variant 1
 * uses Service isFeatured, and variant 2 uses Deal createdAt, both with the arguments swapped. Any
 * other variant uses MonthSummary id, also swapped.
 */
package com.renvonex.app.viewmodel;

import com.renvonex.app.data.TaxCalculator;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.data.model.DealCheckpoint;
import com.renvonex.app.data.model.Service;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int variant;

    public SortKeyComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A null orderIndex is replaced by Integer.MAX_VALUE, so comparing a null index
                // with 3 passes MAX_VALUE and 3.
                Integer num = Integer.MAX_VALUE;
                Integer orderIndex = ((DealCheckpoint) obj).getOrderIndex();
                if (orderIndex == null) {
                    orderIndex = num;
                }
                Integer orderIndex2 = ((DealCheckpoint) obj2).getOrderIndex();
                if (orderIndex2 != null) {
                    num = orderIndex2;
                }
                return io.sentry.config.a_2.t((Comparable) orderIndex, (Comparable) num);
            case 1:
                // The second argument's flag is passed first, the reverse of the parameter order.
                return io.sentry.config.a_2.t((Comparable) ((Service) obj2).isFeatured(), (Comparable) ((Service) obj).isFeatured());
            case 2:
                String createdAt = ((Deal) obj2).getCreatedAt();
                // A null createdAt on either deal is replaced by the empty string before being
                // passed on.
                String str = "";
                if (createdAt == null) {
                    createdAt = str;
                }
                String createdAt2 = ((Deal) obj).getCreatedAt();
                if (createdAt2 != null) {
                    str = createdAt2;
                }
                return io.sentry.config.a_2.t((Comparable) createdAt, (Comparable) str);
            // Any variant other than 0 to 2, for example 7, lands here; the arguments must then be
            // MonthSummary, or the casts throw ClassCastException.
            default:
                return io.sentry.config.a_2.t((Comparable) ((TaxCalculator.MonthSummary) obj2).getId(), (Comparable) ((TaxCalculator.MonthSummary) obj).getId());
        }
    }
}

/*
 * Orders DealCheckpoint objects by a primary SortKeyComparator first and falls back to createdAt
 * only when the primary result is 0.
 */
package com.renvonex.app.viewmodel;

import com.renvonex.app.data.model.DealCheckpoint;

import java.util.Comparator;

public final class TieBreakComparator implements Comparator {
    /**
     * This comparator's own casts are to DealCheckpoint, so the primary must compare
     * DealCheckpoint values, as its variant 0 does.
     */
    public final SortKeyComparator primary;

    public TieBreakComparator(SortKeyComparator sortKeyComparator) {
        this.primary = sortKeyComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // For example, two checkpoints that both lack orderIndex both compare as MAX_VALUE under
        // variant 0; whatever the primary returns, a nonzero result is returned unchanged.
        if (compare != 0) {
            return compare;
        }
        // A null createdAt becomes the empty string, and unlike the primary's deal ordering, the
        // first argument's value is passed first.
        String createdAt = ((DealCheckpoint) obj).getCreatedAt();
        String str = "";
        if (createdAt == null) {
            createdAt = str;
        }
        String createdAt2 = ((DealCheckpoint) obj2).getCreatedAt();
        if (createdAt2 != null) {
            str = createdAt2;
        }
        return io.sentry.config.a_2.t((Comparable) createdAt, (Comparable) str);
    }
}

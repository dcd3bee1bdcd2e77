/*
 * Compares two DealCheckpoint objects by getOrderIndex. A null index on either side is replaced
 * with Integer.MAX_VALUE, and the two Integers are then passed to io.sentry.config.a_2.t, which
 * produces the result.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.model.DealCheckpoint;

import java.util.Comparator;

public final class DealCheckpointOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The raw Comparator casts both arguments, so a non-DealCheckpoint element throws
        // ClassCastException.
        DealCheckpoint dealCheckpoint = (DealCheckpoint) obj;
        Integer orderIndex = dealCheckpoint.getOrderIndex();
        // Checkpoints without an order index sort last
        Integer maxValue = Integer.valueOf(Integer.MAX_VALUE);
        if (orderIndex == null) {
            orderIndex = maxValue;
        }
        DealCheckpoint dealCheckpoint2 = (DealCheckpoint) obj2;
        Integer orderIndex2 = dealCheckpoint2.getOrderIndex();
        // maxValue is reused for the second side and keeps MAX_VALUE only when obj2's index is
        // null, so two null indexes compare as equal values.
        if (orderIndex2 != null) {
            maxValue = orderIndex2;
        }
        return io.sentry.config.a_2.t(orderIndex, maxValue);
    }
}

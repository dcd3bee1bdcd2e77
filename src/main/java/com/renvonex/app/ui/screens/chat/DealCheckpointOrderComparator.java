/*
 * Compares two DealCheckpoint objects by their orderIndex: a null index becomes Integer.MAX_VALUE,
 * both values go to io.sentry.config.a_2.t, and its result is returned.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.DealCheckpoint;

import java.util.Comparator;

// Orders checkpoints by orderIndex; checkpoints without an index sort last
public final class DealCheckpointOrderComparator implements Comparator {
   /**
    * Both branches compute the same values; branch 0 unboxes the indexes and any other value keeps
    * them boxed.
    */
   public final int order;

    public DealCheckpointOrderComparator(final int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0: {
                Integer firstOrderIndex = ((DealCheckpoint)first).getOrderIndex();
                // For indexes null and 3 the values given are MAX_VALUE and 3; an explicit index
                // of MAX_VALUE ties with a null one.
                Integer firstValue = firstOrderIndex != null ? firstOrderIndex.intValue() : Integer.MAX_VALUE;
                Integer secondOrderIndex = ((DealCheckpoint)second).getOrderIndex();
                return io.sentry.config.a_2.t(firstValue,
                        secondOrderIndex != null ? secondOrderIndex.intValue() : Integer.MAX_VALUE);
            }
            default: {
                Integer maxValue = Integer.MAX_VALUE;
                Integer firstOrderIndex = ((DealCheckpoint)first).getOrderIndex();
                Integer firstValue = firstOrderIndex == null ? maxValue : firstOrderIndex;
                Integer secondOrderIndex = ((DealCheckpoint)second).getOrderIndex();
                return io.sentry.config.a_2.t(firstValue, secondOrderIndex != null ? secondOrderIndex : maxValue);
            }
        }
    }
}

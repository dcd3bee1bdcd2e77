/*
 * No-argument callback that moves a selection one step through a list. It asks
 * MarketCartSection.findServingPosition for a position from $index, with step 1 for any id but 1
 * and step -1 for id 1. It then hands that result, the list and both int states to
 * onPassengerSelected.
 */
package com.renvonex.app.ui.screens.home;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ReorderCallback implements Function0 {
    public final int $index;
    public final List $items;
    public final Set $keys;
    public final androidx.compose.runtime.MutableIntState $selectedCantonOption;
    public final androidx.compose.runtime.MutableIntState $selectedServiceBubble;
    public final int $id;

    public ReorderCallback(int index, List items, Set keys, androidx.compose.runtime.MutableIntState selectedCantonOption, androidx.compose.runtime.MutableIntState selectedServiceBubble, int id) {
        this.$id = id;
        this.$index = index;
        this.$items = items;
        this.$keys = keys;
        this.$selectedCantonOption = selectedCantonOption;
        this.$selectedServiceBubble = selectedServiceBubble;
    }

    public final Object invoke() {
        switch (this.$id) {
            default: {
                // The step of 1 here, against -1 in case 1, is the only difference between the two
                // branches. The lookup must run first because onPassengerSelected consumes the
                // Integer it returns.
                Integer n = MarketCartSection.findServingPosition(this.$index, this.$items, this.$keys, 1);
                MarketCartSection.onPassengerSelected(this.$items, this.$selectedCantonOption, this.$selectedServiceBubble, n);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        Integer n = MarketCartSection.findServingPosition(this.$index, this.$items, this.$keys, -1);
        MarketCartSection.onPassengerSelected(this.$items, this.$selectedCantonOption, this.$selectedServiceBubble, n);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Tap handler that accepts a tap only when it is enabled and far enough in time from both an
 * earlier tap time and the last accepted call. An accepted tap records the current time in the
 * shared lastCallMillis state and passes the int state and 1 to InlineHelpers.advanceCounter.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.InlineHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickAction implements Function0 {
    public final boolean disabled;
    public final long lastTapMillis;
    public final androidx.compose.runtime.MutableState lastCallMillis;
    public final androidx.compose.runtime.MutableIntState action;

    public ThrottledClickAction(boolean z, long j, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState counterState) {
        this.disabled = z;
        this.lastTapMillis = j;
        this.lastCallMillis = mutableState;
        this.action = counterState;
    }

    @Override
    public final Object invoke() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        androidx.compose.runtime.MutableState mutableState = this.lastCallMillis;
        long jLongValue = ((Number) mutableState.getValue()).longValue();
        // Ignore taps that come too soon after the last tap or the last accepted call.
        if (!this.disabled && jCurrentTimeMillis - this.lastTapMillis >= 300 && jCurrentTimeMillis - jLongValue >= 600) {
            mutableState.setValue(Long.valueOf(jCurrentTimeMillis));
            // The int state must be a SnapshotMutableIntStateImpl or this cast throws
            // ClassCastException.
            InlineHelpers.advanceCounter((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.action, 1);
        }
        return Unit.INSTANCE;
    }
}

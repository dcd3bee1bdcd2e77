/*
 * Sums the absolute deltas of G calls with source 1 and sets a shared boolean state to true once
 * the total passes a threshold. G always returns 0L.
 */
package com.renvonex.app.ui.screens.chat;

public final class DragThresholdConnection implements o2.a_2 {
    /**
     * This class never resets the total.
     */
    public float accumulated;
    public final float threshold;
    public final androidx.compose.runtime.MutableState state;

    public DragThresholdConnection(float threshold, androidx.compose.runtime.MutableState state) {
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final long G(int source, long packedDelta) {
        if (source == 1) {
            androidx.compose.runtime.MutableState state = this.state;
            // Once the state is true, no further deltas are summed.
            if (!((Boolean) state.getValue()).booleanValue()) {
                float accumulated = this.accumulated;
                // low 32 bits of the packed value, read as a float
                this.accumulated = Math.abs(Float.intBitsToFloat((int) (packedDelta & 4294967295L))) + accumulated;
                // The comparison is strict: with threshold 10 and deltas of -4, 5 and 3, the total
                // goes 4, 9, 12, and only the third call sets the state.
                if (this.accumulated > this.threshold) {
                    state.setValue(Boolean.TRUE);
                }
            }
        }
        return 0L;
    }
}

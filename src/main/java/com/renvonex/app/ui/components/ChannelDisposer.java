/*
 * Cleanup object for a Compose disposable effect. When the effect leaves composition, dispose
 * reads the MutableState's value at that moment, not the value it held when this object was built.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.data.RealtimeHelpers;

import io.github.jan.supabase.realtime.RealtimeChannel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ChannelDisposer implements DisposableEffectResult {
    public final int branch;
    public final MutableState state;

    public ChannelDisposer(MutableState mutableState, int n) {
        this.branch = n;
        this.state = mutableState;
    }

    @Override
    public final void dispose() {
        // For branch 0 the state must hold a Function0, which is run. For branch 1 or any other
        // value it must hold a RealtimeChannel, which goes to RealtimeHelpers.cleanupAsync. A
        // value of the other type makes the cast throw ClassCastException.
        switch (this.branch) {
            case 0:
                ((Function0)this.state.getValue()).invoke();
                return;
            case 1:
                RealtimeHelpers.INSTANCE.cleanupAsync((RealtimeChannel)this.state.getValue());
                return;

            default:
                RealtimeHelpers.INSTANCE.cleanupAsync((RealtimeChannel)this.state.getValue());
                break;
        }
    }
}

/*
 * A no-argument callback that adds one to an integer state, sets a flag state to false and then
 * runs the supplied callback. Variants 0 and 1 clear the flag through
 * ProfileServiceScreens.setFlag. Any other value, such as 2 or 3, clears it through
 * SolicitudScreensKt.setFlag. Otherwise the branches are identical.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;

import kotlin.jvm.functions.Function0;

public final class ProfileActionHandler implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final androidx.compose.runtime.MutableIntState counter;
    public final androidx.compose.runtime.MutableState flagState;

    public ProfileActionHandler(Function0 callback, androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState flagState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.counter = counter;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast requires counter to be a SnapshotMutableIntStateImpl; any other
                // MutableIntState throws ClassCastException here. The read and the write are
                // separate steps, so a counter at 4 becomes 5.
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableInts = (androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter;
                mutableInts.setIntValue(mutableInts.getIntValue() + 1);
                ProfileServiceScreens.setFlag(this.flagState, false);
                // The callback runs last, after both the count and the flag have been written.
                this.callback.invoke();
                break;
            case 1:
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableInts2 = (androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter;
                mutableInts2.setIntValue(mutableInts2.getIntValue() + 1);
                ProfileServiceScreens.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
            case 2:
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableInts3 = (androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter;
                mutableInts3.setIntValue(mutableInts3.getIntValue() + 1);
                SolicitudScreensKt.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
            default:
                androidx.compose.runtime.SnapshotMutableIntStateImpl mutableInts4 = (androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter;
                mutableInts4.setIntValue(mutableInts4.getIntValue() + 1);
                SolicitudScreensKt.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

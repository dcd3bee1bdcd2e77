/*
 * Lifecycle observer that, on each ON_RESUME event, passes the shared int state and 1 to
 * InlineHelpers.advanceCounter.
 */
package com.renvonex.app.ui.screens.red;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renvonex.app.data.InlineHelpers;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class RedResumeObserver implements LifecycleEventObserver {
    public final MutableIntState $estado;

    public RedResumeObserver(MutableIntState estado) {
        this.$estado = estado;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, including ON_START and ON_PAUSE, leaves the state untouched.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Throws ClassCastException unless the state is a SnapshotMutableIntStateImpl.
            InlineHelpers.advanceCounter((SnapshotMutableIntStateImpl) this.$estado, 1);
        }
    }
}

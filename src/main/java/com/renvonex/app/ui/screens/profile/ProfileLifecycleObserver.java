/*
 * A lifecycle observer that adds 1 to a Compose integer state through StateCounters on each
 * ON_RESUME event and ignores every other event.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.StateCounters;

/**
 * Bumps the counter each time the observed lifecycle resumes.
 */
public final class ProfileLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int variant;
    /**
     * Must be a SnapshotMutableIntStateImpl, because each branch casts it to that type before
     * adding.
     */
    public final androidx.compose.runtime.MutableIntState counter;

    public ProfileLifecycleObserver(androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // All four branches are identical, so the variant passed to the constructor does not
        // affect behaviour.
        switch (this.variant) {
            case 0:
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    // With the counter at 2, one resume leaves it at 3; a pause or stop event
                    // leaves it at 2.
                    StateCounters.INSTANCE.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter, 1);
                }
                return;
            case 1:
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    StateCounters.INSTANCE.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter, 1);
                }
                return;
            case 2:
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    StateCounters.INSTANCE.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter, 1);
                }
                return;
            default:
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    StateCounters.INSTANCE.add((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.counter, 1);
                }
                return;
        }
    }
}

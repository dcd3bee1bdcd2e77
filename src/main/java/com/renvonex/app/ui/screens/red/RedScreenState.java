package com.renvonex.app.ui.screens.red;

/**
 * Observable screen state. Both options start as null, the list position starts at 0, and isBusy
 * starts as false.
 */
public final class RedScreenState {

    public final androidx.compose.runtime.MutableState selectedOption = k1.b_2.B(null);

    public final androidx.compose.runtime.MutableState pendingOption = k1.b_2.B(null);

    public final androidx.compose.runtime.SnapshotMutableIntStateImpl listState = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);

    public final androidx.compose.runtime.MutableState isBusy = k1.b_2.B(Boolean.FALSE);
}

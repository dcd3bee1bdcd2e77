/*
 * Groups one screen's mutable state. It holds the Rive asset, a drag state starting at ESPERANDO,
 * a remate state starting at NINGUNO, an int counter starting at 0, and two flags starting false.
 * It also has a plain sheetVisible flag and selectedId that start as false and null.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.DetectiveDeLaBusqueda;

public final class ScreenStateHolder {
    public boolean sheetVisible;
    public String selectedId;
    public final RiveHomeAsset asset;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState remate;
    public final androidx.compose.runtime.SnapshotMutableIntStateImpl counterState;
    public final androidx.compose.runtime.MutableState flagA;
    public final androidx.compose.runtime.MutableState flagB;

    public ScreenStateHolder(RiveHomeAsset riveHomeAsset) {
        this.asset = riveHomeAsset;
        this.dragState = k1.b_2.B(WorkerLauncher.ESPERANDO);
        this.remate = k1.b_2.B(DetectiveDeLaBusqueda.Remate.NINGUNO);
        this.counterState = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
        // One Boolean.FALSE value seeds both flags, but they remain two separate states.
        Boolean boolValueOf = Boolean.FALSE;
        this.flagA = k1.b_2.B(boolValueOf);
        this.flagB = k1.b_2.B(boolValueOf);
    }
}

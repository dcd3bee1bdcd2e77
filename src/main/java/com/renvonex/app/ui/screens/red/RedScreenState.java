package com.renvonex.app.ui.screens.red;

/**
 * Observable screen state. Both options start as null, the list position starts at 0, and isBusy
 * starts as false. The community layer names them by what they hold: selectedOption is what the
 * network recommends about the profile (comunidadRecomendados), pendingOption the deals with your
 * network (tratosConRed), listState the reload counter (recarga), isBusy the open recommend form.
 */
public final class RedScreenState {

    public final androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject> selectedOption = k1.b_2.B(null);

    public final androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject> pendingOption = k1.b_2.B(null);

    public final androidx.compose.runtime.SnapshotMutableIntStateImpl listState = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);

    public final androidx.compose.runtime.MutableState<Boolean> isBusy = k1.b_2.B(Boolean.FALSE);

    public final androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject> getComunidadRecomendados() { return selectedOption; }

    public final androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject> getTratosConRed() { return pendingOption; }

    public final androidx.compose.runtime.MutableIntState getRecarga() { return listState; }
}

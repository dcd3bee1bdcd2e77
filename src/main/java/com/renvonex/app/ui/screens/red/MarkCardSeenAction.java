/*
 * Records a user's answer to a card for one kit in SharedPreferences and then sets holder to 1.
 * Variant 0 stores true under the claveCuentaVista key for kitId; any other variant logs a
 * "red_tarjeta_invitado_tocada" event with boton=ahora_no and stores the current time in
 * milliseconds under the claveAhoraNo key.
 */
package com.renvonex.app.ui.screens.red;

import android.content.SharedPreferences;

import com.renvonex.app.data.MarcasDeLaTarjeta;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkCardSeenAction implements Function0 {
    public final SharedPreferences preferences;
    public final String kitId;
    public final androidx.compose.runtime.MutableIntState holder;
    public final int variant;

    public MarkCardSeenAction(android.content.SharedPreferences preferences, String kitId, androidx.compose.runtime.MutableIntState holder, int variant) {
        this.variant = variant;
        this.preferences = preferences;
        this.kitId = kitId;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after sees the value.
                this.preferences.edit().putBoolean(MarcasDeLaTarjeta.INSTANCE.claveCuentaVista(this.kitId), true).apply();
                // holder must be a SnapshotMutableIntStateImpl, otherwise this cast throws
                // ClassCastException after the preference was already saved.
                com.renvonex.app.data.StateUtils.setIntState((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.holder, 1);
                return Unit.INSTANCE;
            default:
                InvitadosUi.registrarEvento("red_tarjeta_invitado_tocada", new Pair("boton", "ahora_no"));
                this.preferences.edit().putLong(MarcasDeLaTarjeta.INSTANCE.claveAhoraNo(this.kitId), System.currentTimeMillis()).apply();
                com.renvonex.app.data.StateUtils.setIntState((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.holder, 1);
                return Unit.INSTANCE;
        }
    }
}

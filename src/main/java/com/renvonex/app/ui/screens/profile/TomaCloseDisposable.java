/*
 * Closes the captured LoHagoYo.Toma by calling cerrar when the DisposableEffect that returned this
 * result leaves composition or restarts.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.LoHagoYo;

public final class TomaCloseDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final LoHagoYo.Toma $listener;

    public TomaCloseDisposable(LoHagoYo.Toma toma) {
        this.$listener = toma;
    }

    @Override
    public final void dispose() {
        this.$listener.cerrar();
    }
}

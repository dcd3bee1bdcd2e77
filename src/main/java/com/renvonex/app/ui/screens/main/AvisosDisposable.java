package com.renvonex.app.ui.screens.main;

import com.renvonex.app.data.Avisos;

/**
 * HomeFilterLambda case 15's DisposableEffect result: a screen laid over main clears the Avisos
 * "encima del main" mark when it leaves composition (the pair of AvisosMarkerCoroutine variant 1,
 * as ConnectionFlagDisposer, case 20, is the pair of variant 2). Guess: the body, from that pair.
 */
public final class AvisosDisposable implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
        Avisos.INSTANCE.marcarEncimaDelMain(false);
    }
}

package com.renvonex.app.ui.screens.red;

/**
 * Dispose hook whose only effect is writing FALSE into RedLoadingState.loading.
 */
public final class ConnectionFlagDisposer implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
        // clears the shared flag once the effect leaves composition
        RedLoadingState.loading.setValue(Boolean.FALSE);
    }
}

/*
 * Camera-move listener that runs the Function0 held in onLoaded only when the move-started reason
 * is 1; other reasons are ignored. The state is read at each event, so replacing its Function0
 * takes effect without registering the listener again.
 */
package app.syteto.ui;

import kotlin.jvm.functions.Function0;

public final class StyleLoadedListener implements org.maplibre.android.maps.MapLibreMap.OnCameraMoveStartedListener {
    public final androidx.compose.runtime.MutableState onLoaded;

    public StyleLoadedListener(androidx.compose.runtime.MutableState onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override // MapLibreMap.OnCameraMoveStartedListener
    public final void onCameraMoveStarted(int reason) {
        if (reason == 1) {
            ((Function0) onLoaded.getValue()).invoke();
        }
    }
}

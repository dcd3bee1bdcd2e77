// Written from AvisoDisposable's call (removeObserver(segundo as Observador)): the observer that moves a map
// view with its owner's lifecycle, as MandadoMapUi does by hand (start, resume, pause, stop).
package mapa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

class Observador(private val mapa: MapView) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> mapa.onStart()
            Lifecycle.Event.ON_RESUME -> mapa.onResume()
            Lifecycle.Event.ON_PAUSE -> mapa.onPause()
            Lifecycle.Event.ON_STOP -> mapa.onStop()
            else -> Unit
        }
    }
}

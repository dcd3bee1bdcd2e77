package app.syteto.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoMapa
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback
import org.maplibre.android.maps.b
import org.maplibre.android.maps.d
import org.maplibre.android.maps.e
import org.maplibre.android.maps.g
import org.maplibre.android.maps.j
import org.maplibre.android.maps.k
import texto.estaEnBlanco
import util.actualizacionDeCamara

/** Al quedar listo el mapa: ajusta los gestos, pone la cámara inicial, engancha el oyente,
 *  carga el estilo y guarda la referencia al mapa. */
class MapaListoCallback(
    val context: Context,
    val modoOscuro: Boolean,
    val seleccion: MutableState<*>,
    val colores: SytetoMapa.Colores,
    val marcadores: MutableState<*>,
    val mapaRef: MutableState<MapLibreMap?>
) : OnMapReadyCallback {
    /**
     * Gestures and the initial camera are set before the style starts loading.
     */
    override fun onMapReady(mapLibreMapa: MapLibreMap) {
        mapLibreMapa.b.j = false
        mapLibreMapa.b.k = false
        mapLibreMapa.b.d(!estaEnBlanco("YOUR_API_KEY"))
        mapLibreMapa.d(actualizacionDeCamara(CameraPosition(LatLng(9.93, -84.09), 13.0, -1.0, -1.0, null)))
        // (Java names the listener interface; the Kotlin front end reads it from the AAR, the stand-in replaces it)
        val oyente = StyleLoadedListener(seleccion) as MapLibreMap.OnCameraMoveStartedListener
        mapLibreMapa.e.d.add(oyente)
        val estilo = org.maplibre.android.maps.q_2()
        estilo.d = estiloDelMapa(context, modoOscuro)
        @Suppress("UNCHECKED_CAST")
        mapLibreMapa.g(estilo, MapStyleLoader(context, colores, marcadores as MutableState<org.maplibre.android.maps.Style?>))
        // The map is published last, so anyone reading mapaRef gets a map that already has its
        // camera, listener and style request in place.
        mapaRef.value = mapLibreMapa
    }
}

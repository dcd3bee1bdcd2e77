/*
 * Moves a map marker on each animation frame. The animator's Float value is handed to
 * SytetoMapa.entre, which gives a point between desde and hasta. That point goes into posicion
 * and, when fuente is present, into the GeoJSON source.
 */
package app.syteto.ui

import android.animation.ValueAnimator
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoMapa
import com.renvonex.app.data.Punto
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Point

private class MoverPuntoListener(

    private val desde: Punto,

    private val hasta: Punto,

    private val posicion: MutableState<Punto>,

    private val fuente: GeoJsonSource?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val p = SytetoMapa.entre(desde, hasta, (animation.animatedValue as Float).toDouble())
        posicion.value = p
        // Point.fromLngLat expects longitude first, so lng comes before lat.
        fuente?.setGeoJson(Point.fromLngLat(p.lng, p.lat))
    }
}

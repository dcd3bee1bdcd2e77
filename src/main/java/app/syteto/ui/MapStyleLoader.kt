/*
 * Sets up the map once MapLibre reports the style loaded. It registers four empty GeoJSON sources,
 * tries to add a colour and a greyed character image, and stacks line, circle and symbol layers
 * over those sources. Layers added later draw above earlier ones, so the dashed remaining route
 * lies under the travelled route, the stop circles sit above both, and the halo and character are
 * on top. Colours come partly from the given SytetoMapa.Colores and partly from fixed hex strings.
 * styleState is assigned only after everything is added, so observers receive a style that already
 * holds every source and layer.
 */
package app.syteto.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import com.renvonex.app.R
import com.renvonex.app.data.SytetoMapa
import io.sentry.config.a_2
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource

// ─────────────────────────── Mapa (MapLibre) ───────────────────────────

internal class MapStyleLoader(
    val context: Context,
    val colores: SytetoMapa.Colores,
    val styleState: MutableState<Style?>,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        // Sources are added first so that every layer below names a source id already present in
        // the style. Three of these ids are reused as layer ids.
        style.addSource(GeoJsonSource("recorrido"))
        style.addSource(GeoJsonSource("falta"))
        style.addSource(GeoJsonSource("puntos"))
        style.addSource(GeoJsonSource("mae"))

        // Ícono del personaje como imagen del marcador, a color y en una versión en grises.
        // Si no se puede cargar, el mapa sigue sin esas imágenes.
        val images = runCatching {
            // If decoding returns null, the block yields null; any exception thrown inside is also
            // turned into null by getOrNull below.
            val original = BitmapFactory.decodeResource(context.resources, R.drawable.syteto_personaje)
                ?: return@runCatching null
            // The height is 56 scaled by screen density, so a density of 2.75 gives 154 pixels.
            // The clamp keeps it at least 1.
            var height = (56 * context.resources.displayMetrics.density).toInt()
            if (height < 1) height = 1
            // The width keeps the aspect ratio. For a 200×300 source at height 154, 200*154 =
            // 30800, divided by 300 gives 102.67, which truncates to 102.
            var width = ((original.width * height).toFloat() / original.height).toInt()
            if (width < 1) width = 1
            val scaled = Bitmap.createScaledBitmap(original, width, height, true)
            // The grey copy starts as an empty ARGB_8888 bitmap of the same size. Drawing with
            // saturation 0 strips the colour, and alpha 178 of 255 makes it partly transparent.
            val gray = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(gray)
            val paint = Paint().apply {
                colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                alpha = 178 // 70%
            }
            canvas.drawBitmap(scaled, 0f, 0f, paint)
            // Both bitmaps are tagged with the device densityDpi, matching the density used to
            // size them above.
            scaled.density = context.resources.displayMetrics.densityDpi
            gray.density = context.resources.displayMetrics.densityDpi
            Pair(scaled, gray)
        }.getOrNull()
        val colorImage = images?.first
        val grayImage = images?.second
        // Images are registered only when both exist. The "mae" symbol layer below is added in
        // either case and names the "mae" image.
        if (colorImage != null && grayImage != null) {
            style.addImage("mae", colorImage)
            style.addImage("mae_gris", grayImage)
        }
        // The dash array is measured in line widths, so at width 5 each dash is 1 unit and each
        // gap 10. With round caps this appears as a dotted line.
        style.addLayer(LineLayer("falta", "falta").apply {
            setProperties(
                PropertyFactory.lineColor(colores.rutaQueFalta), PropertyFactory.lineWidth(5.0f),
                PropertyFactory.lineOpacity(0.9f),
                PropertyFactory.lineDasharray(arrayOf<Float>(0.2f, 2.0f)),
                PropertyFactory.lineCap("round"), PropertyFactory.lineJoin("round"),
            )
        })
        // The travelled route is wider than the remaining one and added after it, so it draws over
        // it where they meet.
        style.addLayer(LineLayer("recorrido", "recorrido").apply {
            setProperties(
                PropertyFactory.lineColor("#e83e8c"), PropertyFactory.lineWidth(6.0f),
                PropertyFactory.lineCap("round"), PropertyFactory.lineJoin("round"),
            )
        })
        // The three circle layers share the "puntos" source. Each keeps only the features whose
        // "clase" property equals one Clase key, and a feature matching no key is drawn by none of
        // them.
        style.addLayer(CircleLayer("paradas-hechas", "puntos").apply {
            setFilter(Expression.eq(Expression.get("clase"), Expression.literal(SytetoMapa.Clase.HECHA.clave)))
            setProperties(
                a_2.q(4.0f), a_2.p("#9ca3af"),
                a_2.r(colores.bordeDeLosPuntos), a_2.s(3.0f),
            )
        })
        style.addLayer(CircleLayer("paradas-pendientes", "puntos").apply {
            setFilter(Expression.eq(Expression.get("clase"), Expression.literal(SytetoMapa.Clase.PENDIENTE.clave)))
            setProperties(
                a_2.q(4.0f), a_2.p(colores.fondo),
                a_2.r(colores.paradaPendiente), a_2.s(2.0f),
            )
        })
        // The delivery point gets a larger first value (5.5 against 4.0) and is added after both
        // stop layers, so it sits above them.
        style.addLayer(CircleLayer("entrega", "puntos").apply {
            setFilter(Expression.eq(Expression.get("clase"), Expression.literal(SytetoMapa.Clase.ENTREGA.clave)))
            setProperties(
                a_2.q(5.5f), a_2.p("#e83e8c"),
                a_2.r(colores.bordeDeLaEntrega), a_2.s(3.0f),
            )
        })
        // El aura y el personaje se agregan al final, por encima de todo.
        style.addLayer(CircleLayer("halo", "mae").apply {
            // A pitch alignment of "map" keeps the halo lying flat on the ground when the map is
            // tilted. The fill uses 0.2 opacity and the stroke 0.4.
            setProperties(
                a_2.q(45.0f), a_2.p("#e83e8c"),
                PropertyFactory.circleOpacity(0.2f), a_2.r("#e83e8c"),
                PropertyFactory.circleStrokeOpacity(0.4f), a_2.s(1.0f),
                PropertyFactory.circlePitchAlignment("map"),
            )
        })
        // With a bottom anchor, the image's lower edge sits on the point. Overlap and
        // ignore-placement keep the icon visible and stop it from hiding other symbols.
        style.addLayer(SymbolLayer("mae", "mae").apply {
            setProperties(
                PropertyFactory.iconImage("mae"), PropertyFactory.iconAnchor("bottom"),
                PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true),
            )
        })
        // Setting the state last ensures that whatever reads it gets a fully built style.
        styleState.value = style
    }
}

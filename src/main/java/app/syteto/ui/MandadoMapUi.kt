package app.syteto.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.renvonex.app.data.CompartirMandadoService
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.Punto
import com.renvonex.app.data.SytetoMapa
import com.renvonex.app.data.SytetoRed
import i18n.localized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * What one pass of [MandadoMapUi.mapaMandado] draws (MapMarkersUpdater reads it): the trail walked, the
 * straight line of what is left, the stops, the doer's position and whether it shows greyed (no signal).
 */
data class Dibujo(
    @JvmField val recorrido: List<Punto>,
    @JvmField val falta: List<Punto>,
    @JvmField val puntos: List<SytetoMapa.PuntoDelMapa>,
    @JvmField val mae: Punto?,
    @JvmField val maeEnGris: Boolean,
)

/** The style text for the map: the asset's style with the key in, else the plain one (SytetoMapa.estiloConLlave). */
fun estiloDelMapa(context: Context, modoOscuro: Boolean): String =
    SytetoMapa.estiloConLlave(
        runCatching { context.assets.open(SytetoMapa.estiloAsset(modoOscuro)).bufferedReader().use { it.readText() } }.getOrNull(),
        "YOUR_API_KEY",
        modoOscuro,
    )

/**
 * The errand's map "Tu mandado en camino" (written from its callers: DealScreenLambda's mapaMandado,
 * MandadoEnCursoContent's estadoEnCamino, MapMarkersUpdater's toLineFeature, and the pieces MapContextCallback,
 * MapaListoCallback, MapStyleLoader, StyleLoadedListener and MapMarkersUpdater).
 */
object MandadoMapUi {

    /** A line through [puntos], as GeoJSON takes them (longitude first). */
    @JvmStatic
    fun toLineFeature(puntos: List<Punto>): Feature =
        Feature.fromGeometry(LineString.fromLngLats(puntos.map { Point.fromLngLat(it.lng, it.lat) }))

    /**
     * The map with [dibujo] on it when [mostrar]; the camera follows what is left while [seguir]; a move of
     * the map by hand calls [alMoverElMapa].
     */
    @Composable
    @JvmStatic
    fun mapaMandado(mostrar: Boolean, dibujo: Dibujo, seguir: Boolean, alMoverElMapa: () -> Unit) {
        if (!mostrar) return
        val context = LocalContext.current
        val oscuro = isSystemInDarkTheme()
        val mapView = remember { MapView(context) }
        val estilo = remember { mutableStateOf<Style?>(null) }
        val mapa = remember { mutableStateOf<MapLibreMap?>(null) }
        // the latest callback, read by StyleLoadedListener when the map is moved by hand
        val alMover = remember { mutableStateOf(alMoverElMapa) }.apply { value = alMoverElMapa }
        val ultimaMae = remember { mutableStateOf<Punto?>(null) }
        val animador = remember { mutableStateOf<ValueAnimator?>(null) }
        val camaraPuesta = remember { mutableStateOf(false) }
        DisposableEffect(mapView) {
            mapView.onCreate(null)
            mapView.onStart()
            mapView.onResume()
            mapView.getMapAsync(MapaListoCallback(context, oscuro, alMover, SytetoMapa.colores(oscuro), estilo, mapa))
            onDispose {
                animador.value?.cancel()
                mapView.onPause()
                mapView.onStop()
                mapView.onDestroy()
            }
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(
            dibujo, seguir, estilo.value, mapa.value,
            block = MapMarkersUpdater(dibujo, ultimaMae, animador, seguir, camaraPuesta, estilo, mapa, null)
                as suspend CoroutineScope.() -> Unit,
        )
        @Suppress("UNCHECKED_CAST")
        AndroidView(
            factory = MapContextCallback(mapView, 0) as (Context) -> MapView,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .clip(RoundedCornerShape(16.dp))
                .testTag("mandado.mapa"),
        )
    }

    /**
     * The errand on its way, for the side that sees the map: the doer's position read every few seconds
     * (SytetoRed.posicion), the stops left (SytetoRed.rutaPuntos) and the map; moving the map by hand stops
     * following until "Seguir". [accion] runs when the map is moved by hand.
     */
    @Composable
    @JvmStatic
    fun estadoEnCamino(respuesta: MandadoEnCursoRespuesta, accion: () -> Unit) {
        val id = respuesta.mandado?.id ?: return
        var posicion by remember(id) { mutableStateOf<SytetoMapa.Posicion?>(null) }
        var ruta by remember(id) { mutableStateOf<SytetoMapa.PuntosDeLaRuta?>(null) }
        var seguir by remember(id) { mutableStateOf(true) }
        LaunchedEffect(id) {
            ruta = SytetoRed.rutaPuntos(id)
            val desde = System.currentTimeMillis()
            while (System.currentTimeMillis() - desde < SytetoMapa.VIDA_MAX_MS) {
                val lectura = SytetoRed.posicion(id, posicion?.ultimaAt)
                posicion = SytetoMapa.siguiente(posicion, lectura)
                if (lectura is SytetoMapa.Lectura.Apagado || lectura is SytetoMapa.Lectura.NoDisponible) break
                delay((posicion?.cadaS ?: SytetoMapa.CONSULTAR_CADA_S) * 1000L)
            }
        }
        val p = posicion
        val puntos = SytetoMapa.puntosDelMapa(respuesta, ruta)
        val dibujo = Dibujo(
            recorrido = p?.recorrido ?: emptyList(),
            falta = SytetoMapa.recta(p?.posicion, SytetoMapa.loQueFalta(puntos)),
            puntos = puntos,
            mae = p?.posicion,
            maeEnGris = SytetoMapa.maeEnGris(p?.haceS, p?.sinSenal == true),
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.testTag("mandado.en_camino")) {
            Text(text = localized(SytetoMapa.TITULO), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            if (p?.posicion == null) {
                Text(text = localized(SytetoMapa.SIN_POSICION), fontSize = 12.sp)
            } else {
                SytetoMapa.frescura(p.haceS, p.sinSenal)?.let { Text(text = it, fontSize = 12.sp) }
            }
            mapaMandado(true, dibujo, seguir) {
                seguir = false
                accion()
            }
            if (!seguir) {
                TextButton(onClick = { seguir = true }) { Text(text = localized(SytetoMapa.SEGUIR)) }
            }
        }
    }

    /**
     * The doer's location sharing while on the way: what the other side sees, and the switch that starts or
     * stops CompartirMandadoService for this errand (asking for the location permission once).
     */
    @Composable
    @JvmStatic
    fun compartirUbicacion(respuesta: MandadoEnCursoRespuesta) {
        val id = respuesta.mandado?.id ?: return
        val nombre = respuesta.laOtraParte?.nombre.orEmpty()
        val contexto = LocalContext.current
        val scope = rememberCoroutineScope()
        val compartiendo by CompartirMandadoService.compartiendo.collectAsState()
        val permisos = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permisoConcedido = remember { mutableStateOf(LiveLocationManager.hasPermission(contexto)) }
        val solicitado = remember { mutableStateOf(false) }
        val lanzador = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { r ->
            permisoConcedido.value = r.values.any { it }
            if (permisoConcedido.value) CompartirMandadoService.arrancar(contexto, id, nombre)
        }
        val esteCompartiendo = compartiendo == id
        val texto = when {
            esteCompartiendo -> SytetoMapa.COMPARTIENDO
            solicitado.value && !permisoConcedido.value -> SytetoMapa.SIN_PERMISO
            else -> SytetoMapa.PAUSADO
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.testTag("mandado.compartir")) {
            Text(text = localized(texto).replace("{nombre}", nombre), fontSize = 12.sp)
            TextButton(
                onClick = {
                    scope.launch {
                        compartirMandadoToggle(!esteCompartiendo, id, contexto, null, nombre, lanzador, permisos, permisoConcedido, solicitado)
                    }
                },
                modifier = Modifier.testTag("mandado.compartir.boton"),
            ) {
                Text(text = localized(if (esteCompartiendo) SytetoMapa.DEJAR_DE_COMPARTIR else SytetoMapa.COMPARTIR))
            }
        }
    }
}

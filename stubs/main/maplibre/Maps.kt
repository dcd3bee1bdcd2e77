// Stand-in for MapLibre Android 11.8.8's map view, map and style (org.maplibre.android.maps): the real
// MapView, MapLibreMap and Style drive libmaplibre.so, which can't load on the JVM (measured under
// Robolectric: MapView(context) and MapLibre.getInstance throw UnsatisfiedLinkError). These classes
// replace the AAR's classes of the same name in target/classes (the stubs compile after the AAR is
// unpacked); the AAR's pure-Java classes (LatLng, LatLngBounds, CameraPosition, CameraUpdateFactory,
// PropertyFactory, Expression, org.maplibre.geojson) stay the real ones. No tiles are drawn: the view
// is a plain grey placeholder; camera, style, sources, layers, images and click listeners keep what
// the app sets and give it back; camera-move-started listeners are kept and hear only moves the app
// asks for (reason 3, REASON_API_ANIMATION), as no gesture reaches a placeholder.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.sources.Source

/** The map's view: a plain placeholder; getMapAsync hands over the map on the main thread. */
open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = MapLibreMap()
    init { setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF)) }
    fun getMapAsync(callback: OnMapReadyCallback) { android.os.Handler(android.os.Looper.getMainLooper()).post { callback.onMapReady(map) } }
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onLowMemory() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}

/** The map: the camera last moved to, the style set, the gesture settings and click listeners. */
class MapLibreMap internal constructor() {
    private var camera: CameraPosition = CameraPosition.Builder().target(LatLng(0.0, 0.0)).zoom(0.0).build()
    private var style: Style? = null
    val uiSettings = UiSettings()
    internal val clickListeners = mutableListOf<OnMapClickListener>()
    /** The listeners of camera moves (the real MapLibreMap keeps them in its CameraChangeDispatcher). */
    val cameraChangeDispatcher = CameraChangeDispatcher()

    val cameraPosition: CameraPosition get() = camera
    fun moveCamera(update: CameraUpdate) {
        cameraChangeDispatcher.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_ANIMATION)
        update.getCameraPosition(this)?.let { camera = it }
    }
    @JvmOverloads fun animateCamera(update: CameraUpdate, durationMs: Int = 300) = moveCamera(update)
    fun easeCamera(update: CameraUpdate, durationMs: Int) = moveCamera(update)
    /** The bounds' centre, zoom unchanged: nothing measures the screen here. */
    fun getCameraForLatLngBounds(bounds: LatLngBounds, padding: IntArray): CameraPosition =
        CameraPosition.Builder(camera).target(bounds.center).build()
    fun getCameraForLatLngBounds(bounds: LatLngBounds, padding: IntArray, bearing: Double, tilt: Double): CameraPosition =
        CameraPosition.Builder(camera).target(bounds.center).bearing(bearing).tilt(tilt).build()

    fun setStyle(builder: Style.Builder) = setStyle(builder, null)
    fun setStyle(builder: Style.Builder, loaded: Style.OnStyleLoaded?) {
        val s = Style(builder.uri, builder.json); style = s; loaded?.onStyleLoaded(s)
    }
    fun getStyle(): Style? = style
    fun getStyle(loaded: Style.OnStyleLoaded) { style?.let { loaded.onStyleLoaded(it) } }

    fun addOnMapClickListener(l: OnMapClickListener) { clickListeners += l }
    fun removeOnMapClickListener(l: OnMapClickListener) { clickListeners -= l }
    /** What a tap on the map at [point] would do: each listener in turn until one consumes it. */
    fun performClick(point: LatLng): Boolean = clickListeners.toList().any { it.onMapClick(point) }

    fun addOnCameraMoveStartedListener(l: OnCameraMoveStartedListener) { cameraChangeDispatcher.onCameraMoveStarted += l }
    fun removeOnCameraMoveStartedListener(l: OnCameraMoveStartedListener) { cameraChangeDispatcher.onCameraMoveStarted -= l }

    fun interface OnMapClickListener { fun onMapClick(point: LatLng): Boolean }
    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)
        companion object { const val REASON_API_GESTURE = 1; const val REASON_DEVELOPER_ANIMATION = 2; const val REASON_API_ANIMATION = 3 }
    }
}

/** Hands a camera move's start to each listener, as the real dispatcher does. */
class CameraChangeDispatcher internal constructor() {
    val onCameraMoveStarted = java.util.concurrent.CopyOnWriteArrayList<MapLibreMap.OnCameraMoveStartedListener>()
    fun onCameraMoveStarted(reason: Int) { onCameraMoveStarted.forEach { it.onCameraMoveStarted(reason) } }
}

/** Gesture and ornament switches: kept as set. */
class UiSettings internal constructor() {
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isCompassEnabled = true
    var isLogoEnabled = true
    var isAttributionEnabled = true
}

/** The style: its address, and the sources, layers and images added to it. */
class Style internal constructor(val uri: String?, val json: String?) {
    private val sourceMap = LinkedHashMap<String, Source>()
    private val layerMap = LinkedHashMap<String, Layer>()
    private val images = LinkedHashMap<String, Bitmap>()
    val isFullyLoaded: Boolean get() = true

    fun addSource(source: Source) { sourceMap[source.id] = source }
    fun getSource(id: String): Source? = sourceMap[id]
    @Suppress("UNCHECKED_CAST") fun <T : Source> getSourceAs(id: String): T? = sourceMap[id] as T?
    fun removeSource(id: String): Boolean = sourceMap.remove(id) != null
    val sources: List<Source> get() = sourceMap.values.toList()
    fun addLayer(layer: Layer) { layerMap[layer.id] = layer }
    fun addLayerAbove(layer: Layer, above: String) = addLayer(layer)
    fun addLayerBelow(layer: Layer, below: String) = addLayer(layer)
    fun getLayer(id: String): Layer? = layerMap[id]
    @Suppress("UNCHECKED_CAST") fun <T : Layer> getLayerAs(id: String): T? = layerMap[id] as T?
    fun removeLayer(id: String): Boolean = layerMap.remove(id) != null
    val layers: List<Layer> get() = layerMap.values.toList()
    fun addImage(name: String, image: Bitmap) { images[name] = image }
    fun getImage(name: String): Bitmap? = images[name]
    fun removeImage(name: String) { images.remove(name) }

    class Builder {
        var uri: String? = null; internal set
        var json: String? = null; internal set
        fun fromUri(uri: String) = apply { this.uri = uri }
        fun fromJson(json: String) = apply { this.json = json }
    }
    fun interface OnStyleLoaded { fun onStyleLoaded(style: Style) }
}

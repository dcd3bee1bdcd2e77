// Short names in package org.maplibre.android.maps that the restored Kotlin code uses (MapLibre Android
// 11.8.8 as R8 shortened it): the types as typealiases, the inlined fields and members as extensions that
// hand on to the real ones. Java callers name the real types (MapMarkersUpdater, MapPointsUpdater,
// StyleLoadedListener).
package org.maplibre.android.maps

import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.maps.renderer.MapRenderer

typealias d0_2 = MapView // MapView
typealias v_2 = MapLibreMap // MapLibreMap
typealias q_2 = Style.Builder // Style.Builder

/** MapLibreMap's uiSettings field */
val MapLibreMap.b: UiSettings get() = uiSettings
/** UiSettings' rotateGesturesEnabled field */
var UiSettings.j: Boolean
    get() = isRotateGesturesEnabled
    set(value) { isRotateGesturesEnabled = value }
/** UiSettings' tiltGesturesEnabled field */
var UiSettings.k: Boolean
    get() = isTiltGesturesEnabled
    set(value) { isTiltGesturesEnabled = value }
/** UiSettings.setAttributionEnabled */
fun UiSettings.d(enabled: Boolean) { isAttributionEnabled = enabled }
/** MapLibreMap.moveCamera */
fun MapLibreMap.d(update: CameraUpdate) = moveCamera(update)
/** MapLibreMap's cameraChangeDispatcher field */
val MapLibreMap.e: CameraChangeDispatcher get() = cameraChangeDispatcher
/** CameraChangeDispatcher's onCameraMoveStarted listener list (addOnCameraMoveStartedListener inlined) */
val CameraChangeDispatcher.d: MutableList<MapLibreMap.OnCameraMoveStartedListener> get() = onCameraMoveStarted
/** MapLibreMap.setStyle(builder, onStyleLoaded) */
fun MapLibreMap.g(builder: Style.Builder, loaded: Style.OnStyleLoaded) = setStyle(builder, loaded)
/** Style.Builder's styleJson field (fromJson) */
var Style.Builder.d: String?
    get() = json
    set(value) { value?.let { fromJson(it) } }
/** MapView's mapRenderer field (private in MapLibre; MapView.onPause/onResume hand on to it): the stand-in
 *  MapView (stubs/main/maplibre) draws no tiles and holds no renderer, so there is none to give. */
val MapView.p: MapRenderer? get() = null
/** MapView.onStop (the dispose order pause, stop, destroy, as MandadoMapUi's onDispose writes it) */
fun MapView.c() = onStop()
/** MapView.onDestroy */
fun MapView.a() = onDestroy()

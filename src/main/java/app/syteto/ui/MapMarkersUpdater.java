/*
 * Pushes one Dibujo into a loaded MapLibre style and map. It rewrites the recorrido, falta and
 * puntos GeoJSON sources, picks the mae icon, moves or animates the mae marker, and may fit the
 * camera. Style and map are read from two MutableStates, and the run returns early if either is
 * null, so it has to run again once both are set. The last mae position, the running animator and
 * whether the camera was already placed live in MutableStates shared with the caller, so each run
 * carries them forward and can cancel the previous animation.
 */
package app.syteto.ui;

import android.animation.ValueAnimator;

import com.renvonex.app.data.SytetoMapa;
import com.renvonex.app.data.Punto;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

public final class MapMarkersUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Dibujo dibujo;

    /**
     * Last Punto drawn for mae, or null. It is compared with the new position to choose between
     * animating and jumping, and it is handed to MoverPuntoListener during an animation.
     */
    public final androidx.compose.runtime.MutableState lastMaePosition;

    /**
     * ValueAnimator started by an earlier run, if any; it is cancelled at the start of each run,
     * so a new run does not leave the old animation running.
     */
    public final androidx.compose.runtime.MutableState maeAnimator;

    /**
     * When false, the camera is left alone and cameraPositioned is neither read nor written.
     */
    public final boolean fitCamera;

    /**
     * Must hold a non-null Boolean, because it is unboxed. While false, the next fit moves in 1
     * ms; once true, fits animate over 1000 ms.
     */
    public final androidx.compose.runtime.MutableState cameraPositioned;

    public final androidx.compose.runtime.MutableState styleState;

    public final androidx.compose.runtime.MutableState mapState;

    public MapMarkersUpdater(
        Dibujo dibujo,
        androidx.compose.runtime.MutableState mutableState,
        androidx.compose.runtime.MutableState mutableState2,
        boolean z10,
        androidx.compose.runtime.MutableState mutableState3,
        androidx.compose.runtime.MutableState mutableState4,
        androidx.compose.runtime.MutableState mutableState5,
        kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.dibujo = dibujo;
        this.lastMaePosition = mutableState;
        this.maeAnimator = mutableState2;
        this.fitCamera = z10;
        this.cameraPositioned = mutableState3;
        this.styleState = mutableState4;
        this.mapState = mutableState5;
    }

    @Override
    // gb.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapMarkersUpdater(
            this.dibujo,
            this.lastMaePosition,
            this.maeAnimator,
            this.fitCamera,
            this.cameraPositioned,
            this.styleState,
            this.mapState,
            continuation
        );
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend returns Unit on every path and never the suspended marker, so this runs
        // the whole update synchronously.
        return ((MapMarkersUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        org.maplibre.android.maps.Style style = (org.maplibre.android.maps.Style) this.styleState.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // With no loaded style there are no sources or layers, so the run ends before any state,
        // including the mae position, changes.
        if (style == null) {
            return unit;
        }
        org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) this.mapState.getValue();
        if (map == null) {
            return unit;
        }
        Dibujo dibujo = this.dibujo;
        // Each source and layer is looked up by id and skipped when absent, so a style lacking one
        // still gets the others updated.
        GeoJsonSource source = (GeoJsonSource) style.getSource("recorrido");
        if (source != null) {
            source.setGeoJson(MandadoMapUi.toLineFeature(dibujo.recorrido));
        }
        GeoJsonSource source2 = (GeoJsonSource) style.getSource("falta");
        if (source2 != null) {
            source2.setGeoJson(MandadoMapUi.toLineFeature(dibujo.falta));
        }
        GeoJsonSource source3 = (GeoJsonSource) style.getSource("puntos");
        if (source3 != null) {
            Iterable puntos = dibujo.puntos;
            // Presized to the collection size, or 10 when puntos is not a Collection.
            ArrayList<Feature> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(puntos, 10));
            for (SytetoMapa.PuntoDelMapa puntoDelMapa : (Iterable<SytetoMapa.PuntoDelMapa>) puntos) {
                // GeoJSON Point takes longitude first, so lng comes before lat; swapping them
                // would misplace every point.
                Feature feature = Feature.fromGeometry(Point.fromLngLat(puntoDelMapa.getPunto().getLng(), puntoDelMapa.getPunto().getLat()));
                feature.addStringProperty("clase", puntoDelMapa.getClase().getClave());
                arrayList.add(feature);
            }
            FeatureCollection featureCollection = FeatureCollection.fromFeatures(arrayList);
            source3.setGeoJson(featureCollection);
        }
        Layer symbolLayer = (SymbolLayer) style.getLayer("mae");
        if (symbolLayer != null) {
            // maeEnGris selects the icon name mae_gris instead of mae.
            String expression = dibujo.maeEnGris ? "mae_gris" : "mae";
            symbolLayer.setProperties(org.maplibre.android.style.layers.PropertyFactory.iconImage(expression));
        }
        GeoJsonSource geoJsonSource2 = (GeoJsonSource) style.getSource("mae");
        Punto punto = dibujo.mae;
        androidx.compose.runtime.MutableState mutableState = this.lastMaePosition;
        Punto punto2 = (Punto) mutableState.getValue();
        androidx.compose.runtime.MutableState mutableState2 = this.maeAnimator;
        ValueAnimator valueAnimator = (ValueAnimator) mutableState2.getValue();
        // Cancelled before any branch is taken, even when the new position is null or unchanged.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // With no mae, the source is emptied and the last position forgotten, so the next non-null
        // position is placed directly, without animation.
        if (punto == null) {
            if (geoJsonSource2 != null) {
                geoJsonSource2.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<Feature>()));
            }
            mutableState.setValue(null);
        } else {
            // Animates only from an earlier, different position. A first appearance or the same
            // position jumps straight there. E.g. a move from A to B runs a 1000 ms animator from
            // 0 to 1 that MoverPuntoListener follows.
            if (punto2 != null && !punto2.equals(punto)) {
                ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator2.setDuration(1000L);
                valueAnimator2.addUpdateListener(new MoverPuntoListener(punto2, punto, mutableState, geoJsonSource2));
                valueAnimator2.start();
                // Stored so that the next run can cancel it; the position state is not set here,
                // only handed to the listener.
                mutableState2.setValue(valueAnimator2);
            } else {
                if (geoJsonSource2 != null) {
                    geoJsonSource2.setGeoJson(Point.fromLngLat(punto.getLng(), punto.getLat()));
                }
                mutableState.setValue(punto);
            }
        }
        if (this.fitCamera) {
            // Only the size of this list, built by ab.q_2.S0 from mae and
            // SytetoMapa.INSTANCE.loQueFalta(dibujo.puntos), decides which camera move follows.
            java.util.List arrayList2 = ab.q_2.S0(ab.r_2.X(punto), SytetoMapa.INSTANCE.loQueFalta(dibujo.puntos));
            androidx.compose.runtime.MutableState mutableState3 = this.cameraPositioned;
            // Animate only after the camera has been positioned once
            int animationDuration = ((Boolean) mutableState3.getValue()).booleanValue() ? 1000 : 1;
            // The bounds builder needs two or more points. They are fitted with 140 px padding on
            // every side; e.g. mae plus two pending points gives bounds over three LatLngs.
            if (arrayList2.size() >= 2) {
                org.maplibre.android.geometry.LatLngBounds.Builder boundsBuilder = new org.maplibre.android.geometry.LatLngBounds.Builder();
                ArrayList latLngs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Punto next : (java.util.List<Punto>) arrayList2) {
                    latLngs.add(new LatLng(next.getLat(), next.getLng()));
                }
                boundsBuilder.includes(latLngs);
                LatLngBounds bounds = boundsBuilder.build();
                map.animateCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngBounds(bounds, 140, 140, 140, 140), animationDuration);
            } else if (arrayList2.size() == 1) {
                LatLng latLng = new LatLng(((Punto) arrayList2.get(0)).getLat(), ((Punto) arrayList2.get(0)).getLng());
                map.animateCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(latLng, 15.5), animationDuration);
            }
            // Set only after a move was issued; an empty list leaves it false, so the next real
            // fit is still the quick first placement.
            if (true ^ arrayList2.isEmpty()) {
                mutableState3.setValue(Boolean.TRUE);
            }
        }
        return unit;
    }
}

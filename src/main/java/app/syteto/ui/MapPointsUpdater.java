/*
 * Coroutine body that pushes a list of points into the map and moves the camera to show them. It
 * needs both the style and the MapLibreMap from the two shared states; if either is null, it
 * returns without changes. The GeoJSON source "puntos" is replaced with one point feature per
 * entry. Then the camera either fits all the points or centres on the single one. create rebuilds
 * the lambda with the same list and states, and invoke runs invokeSuspend at once with Unit.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoMapa;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

public final class MapPointsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read afresh on each run; feature order follows list order.
     */
    public final List<SytetoMapa.PuntoDelMapa> $puntos;
    public final androidx.compose.runtime.MutableState $mapState$delegate;
    public final androidx.compose.runtime.MutableState $mapViewState$delegate;

    public MapPointsUpdater(List<SytetoMapa.PuntoDelMapa> list, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$puntos = list;
        this.$mapState$delegate = mutableState;
        this.$mapViewState$delegate = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapPointsUpdater(this.$puntos, this.$mapState$delegate, this.$mapViewState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapPointsUpdater updater = (MapPointsUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.b_2.M(obj);
        org.maplibre.android.maps.Style style = (org.maplibre.android.maps.Style) this.$mapState$delegate.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (style != null) {
            org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) this.$mapViewState$delegate.getValue();
            if (map != null) {
                // A missing "puntos" source skips only the feature update; the camera still moves
                // below.
                GeoJsonSource source = (GeoJsonSource) style.getSource("puntos");
                List<SytetoMapa.PuntoDelMapa> list = this.$puntos;
                if (source != null) {
                    // The argument is a List, so collectionSizeOrDefault returns its size and the
                    // list is allocated at its final size.
                    ArrayList<Feature> features = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (SytetoMapa.PuntoDelMapa puntoDelMapa : list) {
                        // The GeoJSON Point takes longitude first, while LatLng below takes
                        // latitude first; swapping either order would misplace every point.
                        Feature feature = Feature.fromGeometry(Point.fromLngLat(puntoDelMapa.getPunto().getLng(),
                                puntoDelMapa.getPunto().getLat()));
                        // Each feature carries its clase clave under the string property "clase".
                        feature.addStringProperty("clase", puntoDelMapa.getClase().getClave());
                        features.add(feature);
                    }
                    source.setGeoJson(FeatureCollection.fromFeatures(features));
                }
                // With two or more points, the camera fits all of them. For example, points at lat
                // 10, lng 20 and lat 11, lng 22 give bounds from (10, 20) to (11, 22), with 110 of
                // padding on each of the four sides.
                if (list.size() >= 2) {
                    // Several points: fit the camera to the bounds of all of them
                    org.maplibre.android.geometry.LatLngBounds.Builder boundsBuilder = new org.maplibre.android.geometry.LatLngBounds.Builder();
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (SytetoMapa.PuntoDelMapa puntoDelMapa : list) {
                        arrayList.add(new LatLng(puntoDelMapa.getPunto().getLat(), puntoDelMapa.getPunto().getLng()));
                    }
                    boundsBuilder.includes(arrayList);
                    LatLngBounds bounds = boundsBuilder.build();
                    map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngBounds(bounds, 110, 110, 110, 110));
                    return unit;
                }
                // Here exactly one point is expected, and the camera centres on it at zoom 15. An
                // empty list makes get(0) throw IndexOutOfBoundsException.
                LatLng latLng = new LatLng(list.get(0).getPunto().getLat(), list.get(0).getPunto().getLng());
                map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(latLng, 15.0));
                return unit;
            }
        }
        return unit;
    }
}

package app.map.camera;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;

/**
 * One abstract method, so a lambda can implement this interface.
 */
public interface CameraPositionProvider {
    CameraPosition toCameraPosition(MapLibreMap map);
}

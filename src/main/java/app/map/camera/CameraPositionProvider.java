package app.map.camera;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.v_2;

/**
 * One abstract method, so a lambda can implement this interface.
 */
public interface CameraPositionProvider {
    CameraPosition toCameraPosition(v_2 map);
}

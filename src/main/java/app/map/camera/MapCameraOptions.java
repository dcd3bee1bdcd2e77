/*
 * Reads zoom, target, bearing and tilt from a view's styled attributes at fixed indices and widens
 * each float to double.
 */
package app.map.camera;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

/**
 * Camera values read from the map view's attributes.
 */
public final class MapCameraOptions {
    public double zoom;
    public double bearing;
    public double tilt;
    public LatLng target;

    public MapCameraOptions(TypedArray typedArray) {
        // With a null array, zoom, bearing and tilt stay -1.0 and target stays null; otherwise an
        // absent attribute reads as 0.0.
        zoom = -1.0;
        bearing = -1.0;
        tilt = -1.0;
        if (typedArray != null) {
            zoom = typedArray.getFloat(6, 0.0F);
            double lat = typedArray.getFloat(12, 0.0F);
            double lng = typedArray.getFloat(13, 0.0F);
            target = new LatLng(lat, lng);
            typedArray.getFloat(7, 0.0F);
            bearing = typedArray.getFloat(14, 0.0F);
            typedArray.getFloat(11, 0.0F);
            typedArray.getFloat(8, 36.869896F);
            tilt = typedArray.getFloat(15, 0.0F);
        }
    }
}

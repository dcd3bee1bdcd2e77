// Stand-in for MapLibre Android 11.8.8's sources (org.maplibre.android.style.sources): the real
// GeoJsonSource initialises in libmaplibre.so (measured: UnsatisfiedLinkError on
// GeoJsonSource.initialize). These replace the AAR's classes of the same name. A GeoJSON source keeps
// the last data the app set, as GeoJSON text and as the object given.
package org.maplibre.android.style.sources

import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Geometry

abstract class Source(val id: String)

class GeoJsonSource(id: String) : Source(id) {
    /** The last data set: a Feature, FeatureCollection, Geometry or GeoJSON String. */
    var data: Any? = null
        private set
    constructor(id: String, features: FeatureCollection) : this(id) { setGeoJson(features) }
    constructor(id: String, feature: Feature) : this(id) { setGeoJson(feature) }
    constructor(id: String, geometry: Geometry) : this(id) { setGeoJson(geometry) }
    fun setGeoJson(feature: Feature) { data = feature }
    fun setGeoJson(geometry: Geometry) { data = geometry }
    fun setGeoJson(features: FeatureCollection) { data = features }
    fun setGeoJson(json: String) { data = json }
    /** The data as GeoJSON text. */
    val geoJson: String? get() = when (val d = data) {
        is Feature -> d.toJson(); is FeatureCollection -> d.toJson(); is Geometry -> d.toJson(); else -> d as String?
    }
}

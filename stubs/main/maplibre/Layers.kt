// Stand-in for MapLibre Android 11.8.8's style layers (org.maplibre.android.style.layers): the real
// Layer classes live in libmaplibre.so (nativeCreate/nativeSetPaintProperty), which can't load on the
// JVM. These replace the AAR's classes of the same name; PropertyFactory, PropertyValue and Expression
// stay the real (pure Java) ones. A layer keeps the properties and filter the app sets.
package org.maplibre.android.style.layers

import org.maplibre.android.style.expressions.Expression

abstract class Layer(val id: String) {
    private val props = LinkedHashMap<String, PropertyValue<*>>()
    var filter: Expression? = null
        private set
    fun setProperties(vararg properties: PropertyValue<*>) { properties.forEach { props[it.name] = it } }
    /** The value set for a property name ("icon-image", "line-color"...), or null. */
    fun getProperty(name: String): PropertyValue<*>? = props[name]
    open fun setFilter(filter: Expression) { this.filter = filter }
}

class CircleLayer(id: String, val sourceId: String) : Layer(id)
class LineLayer(id: String, val sourceId: String) : Layer(id)
class SymbolLayer(id: String, val sourceId: String) : Layer(id)

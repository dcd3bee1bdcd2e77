// Short names of org.maplibre.android.style.layers (MapLibre, package bh) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package bh

typealias b_2 = org.maplibre.android.style.layers.PropertyValue<Any?> // maplibre PropertyValue

/*
 * Keeps one ordered list of objects that is used as a stack by its parsing methods and as an
 * append-only buffer by everything else. Path commands, map points, tree leaves and spread arrays,
 * collections or iterators are appended at the end. readFromReader drives a streaming JSON reader
 * and pushes containers, pending names and primitives, while closeContainer and addValue fold each
 * finished value into the container below it. toLatLngBounds reduces stored points to a bounding
 * box. All methods share the single items list, and the parsing methods treat its last element as
 * the top of the stack.
 */
package io.sentry

import androidx.datastore.preferences.protobuf.InvalidStateException

import io.sentry.vendor.gson.stream.JsonReader
import io.sentry.vendor.gson.stream.JsonToken

import java.io.IOException
import java.util.Collections

import kotlin.math.max
import kotlin.math.min

import nodes.Group
import nodes.Leaf
import nodes.Node

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

import pathnodes.Close
import pathnodes.CubicTo
import pathnodes.HorizontalLineTo
import pathnodes.LineTo
import pathnodes.MoveTo
import pathnodes.QuadTo
import pathnodes.RelativeCubicTo
import pathnodes.RelativeHorizontalLineTo
import pathnodes.RelativeMoveTo
import pathnodes.RelativeQuadTo
import pathnodes.RelativeVerticalLineTo
import pathnodes.VerticalLineTo

import scheduling.DeferredValue

class ItemStack {

    /**
     * Backing store for every method; peek, pop and the parsing code treat the last element as the
     * top, and toLatLngBounds expects every element to be a LatLng.
     */
    @JvmField
    val items: ArrayList<Any?>

    /**
     * output only picks the starting capacity: 2 reserves 32 slots and any other value uses the
     * default. flag is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(output: Int, flag: Boolean) {
        when (output) {
            2 -> this.items = ArrayList(32)
            4 -> this.items = ArrayList()
            5 -> this.items = ArrayList()
            else -> this.items = ArrayList()
        }
    }

    /**
     * A null list is treated as empty; the elements are copied into a new ArrayList, so later adds
     * here do not change the caller's list.
     */
    constructor(list: List<Any?>?) {
        val source = list ?: ArrayList<Any?>(0)
        this.items = ArrayList(source)
    }

    /**
     * count is a starting capacity, not a size, so the list still begins empty.
     */
    constructor(count: Int) {
        this.items = ArrayList(count)
    }

    fun add(item: Any?) {
        items.add(item)
    }

    
    /**
     * A Leaf is appended as is; a Group is flattened one level by appending each member in order;
     * any other Node adds nothing.
     */
    fun addEvents(event: Node) {
	    if (event is Leaf) {
	        this.items.add(event)
	    } else if (event is Group) {
	        for (leaf in event.members) {
	            this.items.add(leaf)
	        }
	    }
    }

    /**
     * null adds nothing. The Collection check comes before the Iterable check because every
     * Collection is Iterable, and this order lets collections use the bulk addAll. A passed
     * Iterator is used up by the call. Any other type throws UnsupportedOperationException.
     */
    fun addAllItems(o: Any?) {
        if (o != null) {
            if (o is Array<*>) {
                if (o.size > 0) {
                    val initialLength = this.items.size
                    val incomingLength = o.size
                    // Reserves room for both parts at once, e.g. 3 existing plus 5 incoming gives
                    // a capacity of at least 8, so the spread needs no repeated regrowth.
                    this.items.ensureCapacity(initialLength + incomingLength)
                    Collections.addAll(this.items, *o)
                }
            } else if (o is Collection<*>) {
                this.items.addAll(o)
            } else if (o is Iterable<*>) {
                for (element in o) {
                    this.items.add(element)
                }
            } else if (o is Iterator<*>) {
                val iterator = o
                while (iterator.hasNext()) {
                    this.items.add(iterator.next())
                }
            } else {
                throw UnsupportedOperationException("Don't know how to spread " + o.javaClass.toString())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toLatLngBounds(): LatLngBounds {
        val locations = this.items
        when (locations.size) {
            0, 1 -> throw InvalidStateException("Cannot create a LatLngBounds from ${locations.size} items", 0)
            else -> {
                // The latitude extremes start at the opposite poles and the longitudes at
                // ±Double.MAX_VALUE, so the first point replaces all four.
                var minLat: Double = 90.0
                var maxLat: Double = -90.0
                var minLng: Double = Double.MAX_VALUE
                var maxLng: Double = -Double.MAX_VALUE

                for (location in locations as ArrayList<LatLng>) {
                    val lat = location.latitude
                    val lng = location.longitude

                    minLat = min(minLat, lat)
                    minLng = min(minLng, lng)
                    maxLat = max(maxLat, lat)
                    maxLng = max(maxLng, lng)
                }

                return LatLngBounds(maxLat, maxLng, minLat, minLng)
            }
        }
    }

    fun addClose() {
        this.items.add(Close.INSTANCE)
    }

    fun addCubic(x0: Float, y0: Float, x1: Float, y1: Float, x2: Float, y2: Float) {
        this.items.add(CubicTo(x0, y0, x1, y1, x2, y2))
    }

    fun addRelativeCubic(dx0: Float, dy0: Float, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        this.items.add(RelativeCubicTo(dx0, dy0, dx1, dy1, dx2, dy2))
    }

    /**
     * Returns the last element, or null when empty. The cast means it may only be called while
     * every stored item is a Token.
     */
    fun peek(): Token? {
        if (this.items.isEmpty()) {
            return null
        }
        return this.items[this.items.size - 1] as Token?
    }

    /**
     * Returns true when the finished container is the only item, i.e. the document root. Otherwise
     * it pops the container and attaches it below. For example, [Map, Name("a"), Array] becomes
     * [Map] holding map["a"] = the array's value.
     */
    fun closeContainer(): Boolean {
        if (this.items.size == 1) {
            return true
        }
        val value = peek()
        pop()
        if (peek() is TokenName){
            val name = peek() as TokenName
            pop()
            val map = peek() as TokenMap?
            if (value != null && map != null) {
                map.value.put(name.value, value.value)
            }
        }else if (peek() is TokenArray) {
            val list = peek() as TokenArray
            if (value != null) {
                list.value.add(value.value)
            }
        }
        return false
    }

    /**
     * nextValue runs first, so the reader always moves past the token. A non-null value on an
     * empty stack becomes the root and ends parsing (true). Under a name it is stored in the map;
     * under an array it is appended. Otherwise false means keep reading.
     */
    fun addValue(value: NextValue): Boolean {
	    val val2 = value.nextValue()
	    if (this.peek() == null && val2 != null) {
		    this.items.add(TokenPrimitive(val2))
		    return true
	    } else if (peek() is TokenName) {
		    val name: TokenName = peek() as TokenName
		    pop()
		    val map = peek() as TokenMap
		    map.value.put(name.value, val2)
	    } else if (peek() is TokenArray) {
		    val list = peek() as TokenArray
		    list.value.add(val2)
	    }
	    return false
    }

    // Reads one token and keeps reading until the document is complete.
    @Throws(IOException::class)
    fun readFromReader(reader: JsonObjectReader) {
        // Token types are peeked from the inner reader, while several branches consume tokens
        // through the wrapping reader.
        val jsonReader = reader.jsonReader as JsonReader

        // Each branch yields whether the document is complete. Only END_DOCUMENT, a closed root
        // container or a non-null root primitive yields true.
        val complete = when (jsonReader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                jsonReader.beginArray()
                this.items.add(TokenArray())
                false
            }
            JsonToken.END_ARRAY -> {
                jsonReader.endArray()
                closeContainer()
            }
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                this.items.add(TokenMap())
                false
            }
            JsonToken.END_OBJECT -> {
                reader.endObject()
                closeContainer()
            }
            JsonToken.NAME -> {
                this.items.add(TokenName(jsonReader.nextName()))
                false
            }
            JsonToken.STRING -> {
                addValue(NextValue { reader.nextString() })
            }
            JsonToken.NUMBER -> {
                addValue(DeferredValue(3, this, reader))
            }
            JsonToken.BOOLEAN -> {
                addValue(NextValue { reader.nextBoolean() })
            }
            JsonToken.NULL -> {
                // The null must be consumed here because the supplied lambda reads nothing.
                jsonReader.nextNull()
                addValue(NextValue { null })
            }
            JsonToken.END_DOCUMENT -> true
            else -> false
        }


        // Makes one nested call per token until a branch reports completion.
        if (!complete) {
            this.readFromReader(reader)
        }

    }

    /**
     * Popping an empty stack does nothing instead of throwing.
     */
    fun pop() {
        if (this.items.isEmpty()) {
            return
        }
        this.items.removeAt(this.items.size - 1)
    }

    fun addQuad(x0: Float, y0: Float, x1: Float, y1: Float) {
        this.items.add(QuadTo(x0, y0, x1, y1))
    }

    fun addRelativeQuad(dx0: Float, dy0: Float, dx1: Float, dy1: Float) {
        this.items.add(RelativeQuadTo(dx0, dy0, dx1, dy1))
    }

    fun addVerticalLineRelative(x: Float) {
        this.items.add(RelativeVerticalLineTo(x))
    }

    fun addVerticalLine(x: Float) {
        this.items.add(VerticalLineTo(x))
    }

    fun addHorizontalLine(y: Float) {
        this.items.add(HorizontalLineTo(y))
    }

    fun addHorizontalLineRelative(dy: Float){
        this.items.add(RelativeHorizontalLineTo(dy))
    }

    /**
     * Stores the LatLng itself, which is the element type toLatLngBounds requires.
     */
    fun addPoint(location: LatLng){
        this.items.add(location)
    }

    fun addMoveTo(x: Float, y: Float) {
        this.items.add(MoveTo(x,y))
    }

    fun addRelativeMoveTo(dx: Float, dy: Float) {
        this.items.add(RelativeMoveTo(dx, dy))
    }

    fun addLineTo(x: Float, y: Float) {
        this.items.add(LineTo(x,y))
    }

}

@file:JvmName("JsonShortNames")

package kotlinx.serialization.json

// Short names of kotlinx-serialization-json.

typealias b_2 = JsonElement // kotlinx.serialization.json JsonElement
typealias c_2 = JsonObject // kotlinx.serialization.json JsonObject
typealias a_2 = JsonArray // kotlinx.serialization.json JsonArray
typealias d_2 = JsonPrimitive // kotlinx.serialization.json JsonPrimitive

// kotlinx.serialization.json JsonPrimitive.content
fun JsonPrimitive.a(): String = content

// JsonBuilder.ignoreUnknownKeys (third field of JsonBuilder in kotlinx-serialization 1.7)
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

// JsonBuilder.isLenient (fourth field of JsonBuilder in kotlinx-serialization 1.7)
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }

// JsonBuilder.allowStructuredMapKeys (fifth field of JsonBuilder in kotlinx-serialization 1.7)
var JsonBuilder.e: Boolean
    get() = allowStructuredMapKeys
    set(value) { allowStructuredMapKeys = value }

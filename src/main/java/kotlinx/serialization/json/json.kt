@file:JvmName("JsonShortNames")

package kotlinx.serialization.json

// Short names of kotlinx-serialization-json.

typealias b_2 = JsonElement // kotlinx.serialization.json JsonElement
typealias c_2 = JsonObject // kotlinx.serialization.json JsonObject
typealias a_2 = JsonArray // kotlinx.serialization.json JsonArray
typealias d_2 = JsonPrimitive // kotlinx.serialization.json JsonPrimitive

// kotlinx.serialization.json JsonPrimitive.content
fun JsonPrimitive.a(): String = content

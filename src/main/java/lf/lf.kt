@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lf

// Short names of kotlinx-serialization-json (kotlinx.serialization.json).

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

typealias v_2 = JsonObjectBuilder // kotlinx.serialization.json JsonObjectBuilder

// kotlinx.serialization.json JsonElementKt
object l_2 {
    // kotlinx.serialization.json JsonPrimitive(value: String?)
    @JvmStatic
    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}

// kotlinx.serialization.json JsonObjectBuilder.put(key, element)
fun JsonObjectBuilder.b(key: String, element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonElement? = put(key, element)
// kotlinx.serialization.json JsonObjectBuilder.build
fun JsonObjectBuilder.a(): kotlinx.serialization.json.JsonObject = build()

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias t_2 = kotlinx.serialization.json.JsonNames // serialization-json JsonNames

typealias d_2 = kotlinx.serialization.json.Json // serialization-json Json (the json that buildDeserializationNamesMap reads its naming from)
typealias h_2 = kotlinx.serialization.json.JsonBuilder // serialization-json JsonBuilder (Json { } block receiver)
// serialization-json JsonBuilder.ignoreUnknownKeys (third field: encodeDefaults, explicitNulls, ignoreUnknownKeys)
var kotlinx.serialization.json.JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

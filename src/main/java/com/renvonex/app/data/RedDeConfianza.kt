package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

internal fun JsonObject?.s(k: String): String? {
    val p = this?.get(k)
    // JSON null, arrays and objects all read as null, and no trimming is done, unlike s(o, k).
    val v = (p as? JsonPrimitive)?.let { if (it is JsonNull) null else it.contentOrNull }
    return v
}

/** Entero bajo [k]; un número con decimales se trunca. */
internal fun JsonObject?.i(k: String): Int? {
    val p = this?.get(k) as? JsonPrimitive ?: return null
    // A decimal or quoted number is truncated, so 3.9 gives 3 and "-2.5" gives -2. A value beyond
    // the Int range is clamped to its limits.
    return p.intOrNull ?: p.contentOrNull?.toDoubleOrNull()?.toInt()
}

/** La lista bajo [k], o vacía si no hay un arreglo. */
internal fun JsonObject?.a(k: String): List<JsonElement> =
    this?.get(k) as? JsonArray ?: emptyList()

internal fun JsonObject?.o(k: String): JsonObject? =
    this?.get(k) as? JsonObject

internal fun JsonObject?.b(k: String): Boolean? =
    (this?.get(k) as? JsonPrimitive)?.booleanOrNull

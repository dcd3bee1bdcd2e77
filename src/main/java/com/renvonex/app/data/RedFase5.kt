package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

// lectores tolerantes de las respuestas de la RED de fase 5: un tipo inesperado o ausente da `null`, nunca revienta.

/** El string de `k`, solo si viene entre comillas. */
internal fun JsonObject?.cadena(k: String): String? = (this?.get(k) as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

/** El entero de `k` (sin comillas); si viene como decimal, truncado. */
internal fun JsonObject?.entero(k: String): Int? {
    // Quoted values are rejected, so "5" in quotes gives null, not 5.
    val p = (this?.get(k) as? JsonPrimitive)?.takeIf { !it.isString } ?: return null
    // Decimals and values outside Int fall back to Double and are truncated toward zero. For
    // example, 4.7 gives 4, -4.7 gives -4, and 3e9 clamps to 2147483647. A non-numeric value such
    // as true gives null.
    return p.intOrNull ?: p.content.toDoubleOrNull()?.toInt()
}

/** El boolean de `k` (sin comillas), o null. */
internal fun JsonObject?.booleano(k: String): Boolean? = ((this?.get(k) as? JsonPrimitive)?.takeIf { !it.isString })?.booleanOrNull

/** Las filas del array de `k`, mapeadas con `f`; las que dan `null` se descartan. */
internal inline fun <reified T : Any> JsonObject?.filas(k: String, f: (JsonObject?) -> T?): List<T>? =
    (this?.get(k) as? JsonArray)?.mapNotNull { f(it as? JsonObject) }

/** El objeto anidado de `k` (o null). */
internal fun JsonObject?.objeto(k: String): JsonObject? = this?.get(k) as? JsonObject

// The same readers in the function form the trueque rows call (`cadena(o, "k")`, ItemDeTrueque,
// PersonaDeTrueque, RespuestaDeMisTrueques); rows that are not objects are dropped by `filas`.
@JvmName("cadenaDe")
internal fun cadena(o: JsonObject?, k: String): String? = o.cadena(k)

@JvmName("booleanoDe")
internal fun booleano(o: JsonObject?, k: String): Boolean? = o.booleano(k)

@JvmName("objetoDe")
internal fun objeto(o: JsonObject?, k: String): JsonObject? = o.objeto(k)

@JvmName("filasDe")
internal inline fun <reified T : Any> filas(o: JsonObject?, k: String, f: (JsonObject) -> T?): List<T>? =
    o.filas(k) { it?.let(f) }

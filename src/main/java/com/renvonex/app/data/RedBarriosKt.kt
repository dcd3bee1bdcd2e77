package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Lectura defensiva de los JSON de las RPCs de Red Barrios.
 */
internal fun b(o: JsonObject?, k: String): Boolean? = LeerRed.si(o, k)

/**
 * These share names with the JsonObject? extensions in RedDeConfianza.kt, but read through LeerRed
 * and take the object first.
 * (Atajos de lectura sobre [LeerRed] para las respuestas del chat: RedChatDelBarrio.2.kt held the
 * same five readers; this is the one copy.)
 */
internal fun i(o: JsonObject?, k: String): Int? = LeerRed.entero(o, k)

internal fun lista(o: JsonObject?, k: String): List<JsonObject> = LeerRed.lista(o, k)

internal fun obj(o: JsonObject?, k: String): JsonObject? = LeerRed.objeto(o, k)

/**
 * A missing key or non-array gives an empty list; nested and JSON null elements are dropped.
 */
internal fun textos(o: JsonObject?, k: String): List<String> =
    ((o?.get(k) as? JsonArray) ?: emptyList())
        .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

/**
 * Texto recortado; un texto vacío cuenta como ausente.
 * Blank text becomes null, so callers can't tell it from a missing key.
 */
internal fun s(o: JsonObject?, k: String): String? =
    LeerRed.texto(o, k)?.trim()?.ifEmpty { null }

// The same readers in the receiver form that RedBarrios, RedSaberes and RedChatDelBarrio call
// (`r.obj("k")`, `r.lista("k")`).
@JvmName("objDe")
internal fun JsonObject?.obj(k: String): JsonObject? = obj(this, k)

@JvmName("listaDe")
internal fun JsonObject?.lista(k: String): List<JsonObject> = lista(this, k)

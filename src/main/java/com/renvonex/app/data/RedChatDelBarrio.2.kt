package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/** Atajos de lectura sobre [LeerRed] para las respuestas del chat. */

internal fun b(o: JsonObject?, k: String): Boolean? = LeerRed.si(o, k)

/**
 * These share names with the JsonObject? extensions in RedDeConfianza.kt, but read through LeerRed
 * and take the object first.
 */
internal fun i(o: JsonObject?, k: String): Int? = LeerRed.entero(o, k)

internal fun lista(o: JsonObject?, k: String): List<JsonObject> = LeerRed.lista(o, k)

internal fun obj(o: JsonObject?, k: String): JsonObject? = LeerRed.objeto(o, k)

/** Texto recortado; un texto vacío cuenta como ausente. */
internal fun s(o: JsonObject?, k: String): String? =
    LeerRed.texto(o, k)?.trim()?.ifEmpty { null }

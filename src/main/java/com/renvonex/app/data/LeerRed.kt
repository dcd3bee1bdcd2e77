package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/** Atajos para leer campos de un [JsonObject] recibido. */
object LeerRed {

    /**
     * The object may be null; each helper hands it to the reader for that JSON type.
     */
    fun texto(o: JsonObject?, k: String): String? = o.s(k)

    fun entero(o: JsonObject?, k: String): Int? = o.i(k)

    fun si(o: JsonObject?, k: String): Boolean? = o.b(k)

    fun objeto(o: JsonObject?, k: String): JsonObject? = o.o(k)

    // Solo los elementos de la lista que son objetos.
    fun lista(o: JsonObject?, k: String): List<JsonObject> =
        o.a(k).mapNotNull { it as? JsonObject }
}

// The readers LeerRed calls, under the names RedDeConfianza.kt gives them (s, i, b, o, a).
private fun JsonObject?.readString(k: String): String? = s(k)
private fun JsonObject?.readInt(k: String): Int? = i(k)
private fun JsonObject?.readBoolean(k: String): Boolean? = b(k)
private fun JsonObject?.readObject(k: String): JsonObject? = o(k)
private fun JsonObject?.readArray(k: String) = a(k)

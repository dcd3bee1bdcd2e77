package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/** La lista de objetos bajo la clave. */
internal fun leerLista(o: JsonObject?, k: String): List<JsonObject>? = LeerRed.lista(o, k)

/** El texto bajo la clave, pasado por [RedBarrios.texto]. */
internal fun leerTextoBarrio(o: JsonObject?, k: String): String? = RedBarrios.texto(LeerRed.texto(o, k))

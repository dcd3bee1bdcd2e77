package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

// Lectores cortos de los campos del JSON crudo que vuelve de la red, sobre LeerRed.

// Texto sin espacios al borde; vacío cuenta como ausente.
internal fun JsonObject.s(k: String): String? = LeerRed.texto(this, k)?.trim()?.takeIf { it.isNotEmpty() }
/**
 * Unlike s, no trimming or empty check applies here.
 */
internal fun JsonObject.i(k: String): Int? = LeerRed.entero(this, k)
private fun JsonObject.obj(k: String): JsonObject? = LeerRed.objeto(this, k)
private fun JsonObject.b(k: String): Boolean? = LeerRed.si(this, k)

/*
 * Process-wide singleton implementing CalificacionConFotos.Almacen with a LinkedHashMap, so stored
 * strings live only in memory, keep insertion order, and unknown keys read as null.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.CalificacionConFotos

object InMemoryPhotoStore : CalificacionConFotos.Almacen {
    private val map = LinkedHashMap<String, String>()

    override fun leer(clave: String): String? = map[clave]

    override fun escribir(clave: String, valor: String) {
        map[clave] = valor
    }

    override fun borrar(clave: String) {
        map.remove(clave)
    }
}

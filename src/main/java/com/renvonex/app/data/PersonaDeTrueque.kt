package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

// Una PUNTA del trueque. `sinNombre` llega ya resuelto: solo es true cuando
// "sin_nombre" viene explícitamente en true. `userId` puede ser null.
data class PersonaDeTrueque(
    val userId: String?,
    val nombre: String?,
    val sinNombre: Boolean,
    val avatarUrl: String?,
) {
    companion object {
        /**
         * A null object gives null, not an empty persona. Any "sin_nombre" value other than true,
         * including a missing one, gives false.
         */
        fun de(o: JsonObject?): PersonaDeTrueque? = o?.let {
            PersonaDeTrueque(
                userId = cadena(it, "user_id"),
                nombre = cadena(it, "nombre"),
                sinNombre = booleano(it, "sin_nombre") == true,
                avatarUrl = cadena(it, "avatar_url"),
            )
        }
    }
}

package com.renvonex.app.data

// Una persona que ayudaste y en qué estado quedó la mano.
//
// `cumplidaAt` llega crudo, sin formatear; puede venir null.
data class PersonaAyudada(
    val userId: String,
    val nombre: String,
    val sinNombre: Boolean,
    val avatarUrl: String?,
    val paso: String,
    val chip: String?,
    val canal: String,
    val ultimaAt: String,
    val cumplidaAt: String?,
    // Estado CRUDO de esa última mano. Raw String; estadoDeLaMano lo
    // interpreta con EstadoDeLaMano.
    val estado: String,
    // true cuando la persona respondió.
    val respondio: Boolean,
    // Mensajes sin leer en el hilo de esta persona. 0 = sin nada nuevo.
    val noLeidas: Int,
    // Cantidad de manos en esta ficha.
    val manos: Int,
) {
    /**
     * Recomputed from `estado` on every read. Declared in the body, so equals, hashCode and copy
     * see only the raw string.
     */
    val estadoDeLaMano: EstadoDeLaMano get() = EstadoDeLaMano.de(estado)
}

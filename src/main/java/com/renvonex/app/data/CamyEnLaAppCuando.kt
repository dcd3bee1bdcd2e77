package com.renvonex.app.data

/**
 * Cuándo aparece Camy suelta por la app.
 *
 * Cada pantalla de Camy se parte en una pregunta chica:
 *
 *  - [chatsVacio] — que un Chat esté vacío depende de si la persona ya tiene
 *    conversaciones, grupos o solicitudes a la vista.
 *  - [redVacia] — que la Red esté vacía depende de si hay un texto de vacío.
 *
 * Cada una responde «¿mostramos a Camy aquí?».
 */
object CamyEnLaAppCuando {

    /**
     * ¿La lista de Chats está vacía? Camy da la bienvenida justo cuando todo
     * está quieto: cero conversaciones, cero grupos y cero solicitudes.
     */
    fun chatsVacio(conversaciones: Int, grupos: Int, solicitudes: Int): Boolean =
        conversaciones == 0 && grupos == 0 && solicitudes == 0

    /**
     * ¿La Red muestra vacío? Sí cuando llega un texto de vacío (no nulo).
     */
    fun redVacia(vacio: String?): Boolean = vacio != null
}

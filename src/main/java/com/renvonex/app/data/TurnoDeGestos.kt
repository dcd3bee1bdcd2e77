package com.renvonex.app.data

/**
 * Turnos de gestos: una persona a la vez, rotando entre los elegibles en un orden
 * determinista (por orden y luego por id).
 *
 * Logica pura
 */
class TurnoDeGestos {
    /** Quién puede lucir su mano (id → orden estable). */
    private val elegibles = linkedMapOf<String, Int>()

    /** Hay alguien que quiere turno. */
    val hayElegibles: Boolean get() = elegibles.isNotEmpty()

    /** Quién lleva el turno activo, o null si está libre. */
    var activo: String? = null
        private set

    /** Último que lo llevó: el siguiente empieza ahí (el turno rota). */
    private var ultimo: String? = null

    /** Alguien apareció en escena: entra al coro (orden estable) o sale. */
    fun aparecio(id: String, orden: Int, elegible: Boolean) {
        // Re-registering an id only updates its order; insertion position doesn't matter because
        // pedirSiguiente sorts.
        if (elegible) elegibles[id] = orden else elegibles.remove(id)
    }

    /** Alguien se va: cede el turno si lo traía. */
    fun desaparecio(id: String) {
        elegibles.remove(id)
        // ultimo is kept even when that id leaves; then indexOf gives -1 and rotation restarts at
        // the first in order.
        if (activo == id) activo = null
    }

    /**
     * Alguien termina su turno: si aún estaba activo, libera el puesto y devuelve true.
     * Si no era el activo no cambia nada y devuelve false.
     */
    fun termino(id: String): Boolean {
        if (activo != id) return false
        activo = null
        return true
    }

    /** Le toca al siguiente cuando no hay turno activo (rotación por el coro). */
    fun pedirSiguiente(): String? {
        // Never preempts: nobody is chosen while a turn is still held.
        if (activo != null || elegibles.isEmpty()) return null
        val ordenados = elegibles.entries
            .sortedWith(compareBy({ entryValue(it) }, { entryKey(it) })).map { it.key }
        val i = ultimo?.let { ordenados.indexOf(it) } ?: -1
        // With [a, b, c] and ultimo c, i = 2 and (2 + 1) % 3 = 0 gives a.
        val sig = if (i >= 0) ordenados[(i + 1) % ordenados.size] else ordenados[0]
        activo = sig
        ultimo = sig
        return sig
    }

    companion object {
        const val ESPERA_MAXIMA = 6.0

        /** Límites de la pausa entre turnos. */
        const val PAUSA_MINIMA = 2.0
        const val PAUSA_MAXIMA = 4.0

        /** Pausa entre PAUSA_MINIMA y PAUSA_MAXIMA según r, acotado a [0, 1]. */
        fun pausa(r: Double): Double = PAUSA_MINIMA + r.coerceIn(0.0, 1.0) * (PAUSA_MAXIMA - PAUSA_MINIMA)

        /** [pedirSiguiente]'s sort keys: the count, then the id (MiscDispatcher's cases 12 and 13). */
        @JvmStatic
        fun entryValue(e: Map.Entry<String, Int>) = e.value

        @JvmStatic
        fun entryKey(e: Map.Entry<String, Int>) = e.key
    }
}

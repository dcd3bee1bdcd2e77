package com.renvonex.app.data

/**
 * Guarda en memoria, por persona, la procedencia con la que se abrió la conversación, para etiquetar
 * el pedido que salga después. Una procedencia vieja (>2h) se descarta.
 */
object ProcedenciaHolder {

    /**
     * Two hours = 7,200,000 ms.
     */
    private const val VIGENCIA_MS = 2 * 60 * 60 * 1000L

    // Clave = identificador de la otra persona en minúsculas; valor = procedencia y momento en que se anotó.
    private val porPersona = mutableMapOf<String, Pair<Procedencia, Long>>()

    fun anotar(otraPersona: String, p: Procedencia) {
        // Lowercased so lookups ignore case; a new note replaces the old one and restarts its
        // clock.
        porPersona[otraPersona.lowercase()] = p to System.currentTimeMillis()
    }

    /** Procedencia de la ventana con esa persona, o null (vencida o nunca anotada). */
    fun de(otraPersona: String): Procedencia? {
        val (p, t) = porPersona[otraPersona.lowercase()] ?: return null
        // Expired entries leave the map only when read.
        if (System.currentTimeMillis() - t > VIGENCIA_MS) {
            porPersona.remove(otraPersona.lowercase()); return null
        }
        return p
    }
}

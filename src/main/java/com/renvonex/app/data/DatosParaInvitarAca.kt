package com.renvonex.app.data

import java.util.concurrent.ConcurrentHashMap

/**
 * Últimos datos de "Invitar acá" vistos por zona, guardados en memoria.
 */
object DatosParaInvitarAca {

    /**
     * Concurrent map, so reads and writes may come from different threads.
     */
    private val porZona = ConcurrentHashMap<String, InvitarAcaDatos>()

    /** Los datos de esta zona, si quedó alguna vez en memoria. */
    fun de(zonaId: String): InvitarAcaDatos? = porZona[zonaId]

    /** Recuerda, por distrito, los datos de los botones que invitan acá. */
    fun recordar(c: Cobertura) {
        val canton = c as? Cobertura.Canton ?: return
        val pantalla = canton.pantalla ?: return
        for (distrito in pantalla.fichas) {
            for (ficha in distrito.botones) {
                val datos = (ficha.accion as? AccionDeCobertura.InvitarAca)?.datos ?: continue
                // Keyed by district id; later InvitarAca buttons overwrite earlier ones in the
                // same district.
                porZona[distrito.id] = datos
            }
        }
    }
}

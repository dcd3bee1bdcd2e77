package com.renvonex.app.data

/**
 * Una fila de la línea de tiempo de una solicitud (`syteto_gestas`), como la arma
 * [SytetoRed.historia]: cuándo ([at]), qué clase de gesta ([especie]), en qué trato y qué se hizo.
 * Written from its one caller; the table's columns are the ones historia selects.
 */
data class Gesta(val at: String?, val especie: Especie, val tratoId: String, val hecho: String)

/**
 * La clase de una [Gesta], por su clave en `syteto_gestas.especie`. The tree names no keys, so it
 * keeps the key as read.
 */
@JvmInline
value class Especie(val clave: String) {
    companion object {
        fun desdeClave(clave: String): Especie = Especie(clave)
    }
}

package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Lo que se sabe del estado de las zonas, compartido entre pantallas: por provincia, sus cantones
 * por id de zona, tal como los trae [EstadoDeLasZonas]. La ficha de un cantón
 * ([ModeloDeLaFichaDeZona]) arranca de acá y apunta lo que le llega; [cargar] lee una provincia.
 */
class ModeloDeEstadoDeLasZonas {

    private val _cantones = MutableStateFlow<Map<String, Map<String, EstadoDeLasZonas.Canton>>>(emptyMap())

    /** Provincia → (id de zona → cantón). */
    val cantones: StateFlow<Map<String, Map<String, EstadoDeLasZonas.Canton>>> = _cantones.asStateFlow()

    /** Lee los cantones de [provincia]; si la lectura falla, lo que ya había queda. */
    suspend fun cargar(provincia: String) {
        val r = EstadoDeLasZonas.respuesta(EstadoDeLasZonas.leer(provincia)) ?: return
        _cantones.update { it + (provincia to ((it[provincia] ?: emptyMap()) + r.cantones)) }
    }

    /** El cantón de [provincia] con ese nombre o ese id de zona, si ya se leyó. */
    fun canton(provincia: String, nombre: String): EstadoDeLasZonas.Canton? {
        val deLaProvincia = _cantones.value[provincia] ?: return null
        return deLaProvincia[nombre] ?: deLaProvincia.values.firstOrNull { it.nombre == nombre }
    }

    /** Apunta un cantón que llegó por otro lado (la ficha), sobre el que hubiera. */
    fun recordar(provincia: String, canton: EstadoDeLasZonas.Canton) {
        _cantones.update { it + (provincia to ((it[provincia] ?: emptyMap()) + (canton.zonaId to canton))) }
    }

    companion object {
        /** El que comparten las pantallas. */
        val compartido = ModeloDeEstadoDeLasZonas()
    }
}

package com.renvonex.app.data

import com.renvonex.app.data.BarriosDelCanton.Ubicacion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Estado de la pantalla de barrios del cantón: la lista, el barrio donde
 * está quien mira (si se sabe) y el salto al cantón donde sí está.
 */
class ModeloDeBarriosDelCanton(
    cantonId: String,
    private val leer: suspend (String) -> RedDeConfianza.Respuesta =
        BarriosDelCanton::leer
) {
    private val _cantonId = MutableStateFlow(cantonId)
    val cantonId = _cantonId.asStateFlow()

    private val _pantalla = MutableStateFlow<BarriosDelCanton.Pantalla>(
        BarriosDelCanton.Pantalla.Cargando)
    val pantalla = _pantalla.asStateFlow()

    private val _hallado = MutableStateFlow<DistritoHallado?>(null)
    val hallado = _hallado.asStateFlow()

    private var ultima: RedDeConfianza.Respuesta? = null
    private var pedido: Int = 0

    /** Guarda el distrito hallado de quien mira y vuelve a pintar. */
    fun alHallar(d: DistritoHallado) {
        _hallado.value = d
        redibujar()
    }

    /**
     * Lee de nuevo el cantón actual. Solo se pinta la respuesta del
     * último pedido; las que llegan tarde se descartan.
     */
    suspend fun cargar() {
        val vez = ++pedido
        _pantalla.value = BarriosDelCanton.Pantalla.Cargando
        val respuesta = leer(_cantonId.value)
        // A response overtaken by a newer cargar is neither stored nor painted, so an older canton
        // never replaces the current one.
        if (vez != pedido) return
        // Kept so alHallar can repaint with the new location without reading again.
        ultima = respuesta
        redibujar()
    }

    /** Carga solo si todavía no hay ninguna respuesta. */
    suspend fun cargarSiHaceFalta() {
        if (ultima == null) cargar()
    }

    /**
     * El distrito de quien mira; si la pantalla es una lista, solo
     * cuando la lista trae una sección con ese distrito.
     */
    val tuDistrito: String?
        get() {
            val aqui = ubicacion as? Ubicacion.Aqui ?: return null
            return when (val pantalla = _pantalla.value) {
                is BarriosDelCanton.Pantalla.Lista ->
                    aqui.distritoId.takeIf { id ->
                        pantalla.secciones.any { it.id == id } }
                else -> aqui.distritoId
            }
        }

    val ubicacion: Ubicacion
        get() {
            // Ninguna both when nothing has been found yet and when ubicar returns null.
            val hallado = _hallado.value ?: return Ubicacion.Ninguna
            return BarriosDelCanton.ubicar(hallado, _cantonId.value)
                ?: Ubicacion.Ninguna
        }

    /**
     * Si el distrito hallado está en otro cantón, cambia a ese cantón
     * y lo carga.
     */
    suspend fun irAlCantonHallado() {
        val destino = (ubicacion as? Ubicacion.OtroCanton)?.zonaId ?: return
        // Set before cargar, which reads the canton from here; ubicacion is then measured against
        // the new canton.
        _cantonId.value = destino
        ultima = null
        cargar()
    }

    private fun redibujar() {
        // Before any response arrives, a found district is only stored and the screen stays on
        // Cargando.
        val leida = ultima ?: return
        _pantalla.value = BarriosDelCanton.pantalla(
            leida, (ubicacion as? Ubicacion.Aqui)?.distritoId)
    }
}

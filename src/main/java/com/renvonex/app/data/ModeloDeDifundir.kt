package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Estado de la pantalla de difundir para una zona. Las respuestas de
 * pedidos anteriores al último se descartan.
 */
class ModeloDeDifundir(
    zonaInicial: String?,
    private val leer: suspend (String?) -> RedDeConfianza.Respuesta = Difundir::leer
) {
    private val _zona = MutableStateFlow(zonaInicial)
    val zona = _zona.asStateFlow()

    private val _pantalla = MutableStateFlow<Difundir.Pantalla>(Difundir.Pantalla.Cargando)
    val pantalla = _pantalla.asStateFlow()

    /** Ya pintó una lectura completa. */
    private var cargada: Boolean = false
    private var pedido: Int = 0

    /** Lee la zona actual; solo el último pedido llega a la pantalla. */
    suspend fun cargar() {
        val vez = ++pedido
        // Read once here; a later elegir changes the zone, but this request keeps the one it
        // started with.
        val zona = _zona.value
        _pantalla.value = Difundir.Pantalla.Cargando
        val respuesta = leer(zona)
        val pantalla = Difundir.pantalla(respuesta)
        if (vez != pedido) return
        // Only the latest request sets this, so after a superseded load cargarSiHaceFalta still
        // loads.
        cargada = true
        _pantalla.value = pantalla
    }

    /** Carga solo si todavía no se pintó ninguna lectura. */
    suspend fun cargarSiHaceFalta() {
        if (!cargada) cargar()
    }

    /**
     * Cambia de zona y la carga; elegir la zona que la lista ya muestra
     * no hace nada.
     */
    suspend fun elegir(zona: String?) {
        // Null while the screen is not a list, so choosing null then does nothing.
        val actual = (_pantalla.value as? Difundir.Pantalla.Lista)?.zona?.id
        if (zona == actual) return
        _zona.value = zona
        cargar()
    }
}

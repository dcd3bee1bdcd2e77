package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Modelo de la ficha de un cantón: el cantón elegido, sus distritos y los
 * pedidos de activar o apagar una zona. No dibuja nada; solo guarda lo que la
 * pantalla muestra.
 */
class ModeloDeLaFichaDeZona(
    val provincia: String,
    val cantonNombre: String,
    private val lista: ModeloDeEstadoDeLasZonas = ModeloDeEstadoDeLasZonas.compartido,
    private val leer: suspend (String, String?) -> RedDeConfianza.Respuesta =
        EstadoDeLasZonas::leer,
    private val pedirZona: suspend (String, Boolean) -> RedDeConfianza.Respuesta =
        EstadoDeLasZonas::pedir,
) {
    /** Lo que la ficha muestra: el cantón, sus distritos (`null` mientras no
     * llega ninguna respuesta), el estado de la carga y el pedido en curso. */
    data class Vista(
        val canton: EstadoDeLasZonas.Canton?,
        val distritos: List<EstadoDeLasZonas.Distrito>?,
        /** Si la respuesta marca activos los barrios (`true`) o los distritos. */
        val barriosActiva: Boolean = true,
        val estado: Estado = Estado.CARGANDO,
        /** Zona cuyo pedido está en curso; `null` si no hay ninguno. */
        val pidiendo: String? = null,
        val errorDelPedido: String? = null,
    )

    enum class Estado { CARGANDO, LISTO, ERROR }

    /** El id de zona de este cantón, o `null` si no se conoce. */
    val cantonId: String? = CamyEnElInicio.zonaIdDeCanton(cantonNombre)

    private val _vista =
        MutableStateFlow(Vista(canton = lista.canton(provincia, cantonNombre), distritos = null))

    val vista: StateFlow<Vista> = _vista.asStateFlow()

    /** Pasa la respuesta a la vista y, si trae el cantón, lo apunta en la
     * lista compartida. */
    private fun aplicar(r: EstadoDeLasZonas.Respuesta): Vista {
        // A reply without this canton keeps the previous canton, and the shared list is updated
        // only when it is present.
        val canton = cantonId?.let { r.cantones[it] }
        if (canton != null) lista.recordar(provincia, canton)
        return _vista.value.copy(
            canton = canton ?: _vista.value.canton,
            distritos = r.distritos,
            barriosActiva = r.barriosActiva,
            estado = Estado.LISTO,
        )
    }

    suspend fun cargar() {
        val id = cantonId
        // Without an id, no read is attempted.
        if (id == null) {
            _vista.value = _vista.value.copy(estado = Estado.ERROR)
            return
        }
        // Only the first load shows CARGANDO; later reloads keep the loaded districts on screen.
        if (_vista.value.distritos == null) {
            _vista.value = _vista.value.copy(estado = Estado.CARGANDO)
        }
        val resp = EstadoDeLasZonas.respuesta(leer(provincia, id))
        _vista.value = if (resp != null) aplicar(resp) else _vista.value.copy(
            // Si ya hay distritos cargados, no se muestra "error".
            estado = if (_vista.value.distritos == null) Estado.ERROR else Estado.LISTO
        )
    }

    /** Pide activar o apagar una zona. Mientras hay un pedido en curso se
     * ignoran los demás; si el pedido sale bien se vuelve a leer el cantón. */
    suspend fun pedir(zonaId: String, activar: Boolean) {
        // A second request while one is in flight returns with no effect; only one zone can be
        // pending at a time.
        if (_vista.value.pidiendo != null) return
        // A new request clears the previous request's error.
        _vista.value = _vista.value.copy(pidiendo = zonaId, errorDelPedido = null)
        val resultado = EstadoDeLasZonas.resultado(pedirZona(zonaId, activar))
        // The pending mark is cleared before the reread, so a new request is accepted while the
        // canton is being read again.
        _vista.value = _vista.value.copy(pidiendo = null)
        when (resultado) {
            is EstadoDeLasZonas.ResultadoDelPedido.Hecho -> {
                // If this reread fails, the view keeps its previous districts and state; no error
                // is shown.
                val resp = EstadoDeLasZonas.respuesta(leer(provincia, cantonId))
                if (resp != null) _vista.value = aplicar(resp)
            }
            is EstadoDeLasZonas.ResultadoDelPedido.Error ->
                _vista.value = _vista.value.copy(errorDelPedido = resultado.texto)
        }
    }
}

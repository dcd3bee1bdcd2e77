package com.renvonex.app.data

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.c_2

/**
 * Cerebro de la tarjeta "sumarse al trato".
 *
 * No toca Android: el chequeo de las perillas y las dos llamadas a la red
 * entran como suspend-lambdas en [Llamadas].
 *
 * Una tarea de red a la vez: si sumarlo() se llama otra vez mientras sale el
 * pedido, se ignora.
 */
class ModeloDeSumarloAlTrato(private val llamadas: Llamadas) {

    /** Todo junto — un solo Flow para la cara. */
    data class Estado(
        /** Lo que se ve de la tarjeta en la fila. */
        val aviso: AvisoDelTrato = AvisoDelTrato.OCULTO,
        val confirmacion: String? = null,
        val error: String? = null,
        val trabajando: Boolean = false,
    )

    val estado: StateFlow<Estado>
    private val _estado = MutableStateFlow(Estado())

    init { estado = _estado.asStateFlow() }

    /** El otro de la mirada actual, en minúsculas (null = nadie todavía). */
    @Volatile private var otro: String? = null
    @Volatile private var nombre: String? = null
    @Volatile private var sinNombre: Boolean? = null

    private val enVuelo = AtomicBoolean(false)

    class Llamadas(
        val perillas: suspend () -> Boolean,
        val conexionCon: suspend (String) -> c_2?,
        val pedir: suspend (String) -> c_2?,
    ) {
        companion object {
            fun deVerdad() = Llamadas(
                perillas = { PerillasDeLosEmpujones.prendidasConLaConfigAlDia() },
                conexionCon = { otro -> RedEmpujonesApi.conexionCon(otro) },
                pedir = { otro -> RedEmpujonesApi.pedir(otro) },
            )
        }
    }

    /**
     * Pregunta la conexión con [otro] y fija el aviso que mostrará la fila.
     * Un [otro] nuevo resetea el estado; una respuesta que llega tarde, de un
     * otro ya cambiado, se tira.
     */
    suspend fun cargar(otro: String, nombre: String, sinNombre: Boolean? = null) {
        // Lowercased so "Ana" and "ana" count as the same otro and keep the state.
        val claveNueva = otro.lowercase()
        if (this.otro != claveNueva) _estado.value = Estado()
        this.otro = claveNueva
        this.nombre = nombre
        this.sinNombre = sinNombre

        // Una confirmación abierta manda sobre todo aviso; solo se borra al
        // cambiar de otro. La carga que llegue después NO la pisa.
        if (_estado.value.confirmacion != null) return

        // Con las perillas apagadas la tarjeta no nace y no hay red.
        if (!llamadas.perillas()) {
            _estado.update { it.copy(aviso = AvisoDelTrato.OCULTO) }
            return
        }

        val respuesta = llamadas.conexionCon(claveNueva)
        // The network call suspends, so the current otro may have changed meanwhile; a response
        // for an old otro is dropped rather than overwriting the new card.
        if (this.otro != claveNueva) return
        if (_estado.value.confirmacion != null) return // llegó una confirmación en medio del chequeo
        val fila = EmpujonesDeLaRed.avisoAlCerrarElTrato(
            prendidas = true,
            conexion = respuesta,
            nombre = nombre,
            sinNombre = sinNombre,
        )
        _estado.update { it.copy(aviso = fila) }
    }

    /** Vuelve a preguntar por el otro actual; sin otro no hace nada. */
    suspend fun recargar() {
        val o = otro ?: return
        cargar(o, nombre.orEmpty(), sinNombre)
    }

    /**
     * Pide el trato con el otro actual. Marca [Estado.trabajando] mientras
     * dura; si en el medio se cambió de otro, la respuesta se tira.
     */
    suspend fun sumarlo() {
        val s = otro ?: return
        if (!_estado.value.aviso.visible) return
        // Only the caller that flips the flag from false to true sends the request; a concurrent
        // call returns without touching trabajando.
        if (!enVuelo.compareAndSet(false, true)) return
        _estado.update { it.copy(trabajando = true) }
        try {
            val respuesta = llamadas.pedir(s)
            // Returning here still runs the finally block, so the flag and trabajando are cleared
            // even when the response is discarded.
            if (otro != s) return
            val fin = EmpujonesDeLaRed.alSumarlo(s, respuesta, nombre, sinNombre)
            _estado.update {
                // When the button stays, only the error changes; otherwise the card hides and the
                // confirmation blocks later cargar calls until otro changes.
                if (fin.botonSigue) it.copy(error = fin.aviso)
                else it.copy(aviso = AvisoDelTrato.OCULTO, confirmacion = fin.confirmacion, error = fin.aviso)
            }
        } finally {
            // Reset in finally so a failing pedir or alSumarlo still frees the next call; the
            // exception itself propagates.
            enVuelo.set(false)
            _estado.update { it.copy(trabajando = false) }
        }
    }
}

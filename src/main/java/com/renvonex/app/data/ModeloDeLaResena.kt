package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Guarda las estrellas y el comentario de una reseña. El comentario se recorta a un límite de letras y las estrellas
 * sólo van del uno al cinco.
 */
class ModeloDeLaResena(
    val id: String,
    val nombre: String?,
    val sinNombre: Boolean,
    private val llamadas: Llamadas,
) {
    private val _rating = MutableStateFlow(0)
    val rating: StateFlow<Int> = _rating.asStateFlow()
    private val _comentario = MutableStateFlow("")
    val comentario: StateFlow<String> = _comentario.asStateFlow()
    private val _aviso = MutableStateFlow<AvisoDeTrueque?>(null)
    val aviso: StateFlow<AvisoDeTrueque?> = _aviso.asStateFlow()
    private val _enviando = MutableStateFlow(false)
    val enviando: StateFlow<Boolean> = _enviando.asStateFlow()

    /**
     * This is rebuilt on every read from the current rating and comment.
     */
    val hoja: HojaDeResena
        get() = TextosDeRedFase5.hojaDeResena(
            nombre,
            sinNombre,
            _rating.value as Int,
            _comentario.value as String,
        )

    /** Fija el aviso que muestra la reseña. */
    fun decir(aviso: AvisoDeTrueque?) {
        _aviso.value = aviso
    }

    /**
     * Envía la reseña si el botón está habilitado y no hay otro envío en curso. Devuelve null cuando no se envía nada.
     */
    suspend fun enviar(): ResultadoDeAccionDeTrueque? {
        val hoja = hoja
        if (!hoja.botonHabilitado) return null
        // When this check fails, nothing is sent, and the finally block below is skipped because
        // it sits after the check.
        if (!_enviando.compareAndSet(false, true)) return null
        try {
            // When perillas returns false, resenar and despues are never called.
            if (!llamadas.perillas()) {
                val aviso = AvisoDeTrueque("Los trueques están en pausa por ahora.")
                _aviso.value = aviso
                // trueques apagados: no cerramos la reseña.
                return ResultadoDeAccionDeTrueque(aviso, false, false)
            }
            // Rating and comment are read again here, not taken from the earlier hoja.
            val respuesta =
                llamadas.resenar(
                    id,
                    _rating.value as Int,
                    TextosDeRedFase5.detalleDeTrueque(_comentario.value as String),
                )
            val resultado =
                TextosDeRedFase5.resultadoDeAccionDeTrueque(
                    AccionDeTrueque.RESENAR,
                    respuesta,
                    nombre,
                    sinNombre,
                )
            // si el resultado pide refrescar, se avisa a quien llamó.
            if (resultado.refresca) llamadas.despues()
            // si salió, el aviso se limpia; si no, se conserva el del resultado.
            _aviso.value = if (resultado.salio) null else resultado.aviso
            return resultado
        } finally {
            // This runs on every exit after the check passed: the paused return, the normal
            // return, and a throw from perillas, resenar or despues.
            _enviando.value = false
        }
    }

    fun escribir(texto: String) {
        _comentario.value = TextosDeRedFase5.recortar(texto, 500)
    }

    /** Estrellitas: sólo del uno al cinco; cualquier otro número se ignora en vez de reventar. */
    fun marcar(estrellas: Int) {
        // Input outside 1..5, such as 0 or 6, leaves the rating unchanged.
        if (estrellas in 1..5) _rating.value = estrellas
    }

    class Llamadas(
        val perillas: suspend () -> Boolean,
        val resenar: suspend (String, Int, String?) -> RespuestaDeTrueque?,
        val despues: suspend () -> Unit,
    )
}

package com.renvonex.app.data

import oe.e0_2
import oe.k0_2
import oe.r0_2
import oe.h
import oe.i
import oe.j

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
    private val _rating = k0_2.c(0)
    val rating: r0_2<Int> = e0_2(_rating)
    private val _comentario = k0_2.c("")
    val comentario: r0_2<String> = e0_2(_comentario)
    private val _aviso = k0_2.c<AvisoDeTrueque?>(null)
    val aviso: r0_2<AvisoDeTrueque?> = e0_2(_aviso)
    private val _enviando = k0_2.c(false)
    val enviando: r0_2<Boolean> = e0_2(_enviando)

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
        _aviso.i(aviso)
    }

    /**
     * Envía la reseña si el botón está habilitado y no hay otro envío en curso. Devuelve null cuando no se envía nada.
     */
    suspend fun enviar(): ResultadoDeAccionDeTrueque? {
        val hoja = hoja
        if (!hoja.botonHabilitado) return null
        // When this check fails, nothing is sent, and the finally block below is skipped because
        // it sits after the check.
        if (!_enviando.h(false, true)) return null
        try {
            // When perillas returns false, resenar and despues are never called.
            if (!llamadas.perillas()) {
                val aviso = AvisoDeTrueque("Los trueques están en pausa por ahora.")
                _aviso.j(null, aviso)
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
            _aviso.i(if (resultado.salio) null else resultado.aviso)
            return resultado
        } finally {
            // This runs on every exit after the check passed: the paused return, the normal
            // return, and a throw from perillas, resenar or despues.
            _enviando.j(null, false)
        }
    }

    fun escribir(texto: String) {
        _comentario.i(TextosDeRedFase5.recortar(texto, 500))
    }

    /** Estrellitas: sólo del uno al cinco; cualquier otro número se ignora en vez de reventar. */
    fun marcar(estrellas: Int) {
        // Input outside 1..5, such as 0 or 6, leaves the rating unchanged.
        if (estrellas in 1..5) _rating.j(null, estrellas)
    }

    class Llamadas(
        val perillas: suspend () -> Boolean,
        val resenar: suspend (String, Int, String?) -> RespuestaDeTrueque?,
        val despues: suspend () -> Unit,
    )
}

package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Modelo de "La mano del Embajador": estado + acciones
 * (cargar / responder / descartar), agnóstico de UI.
 */
class ModeloDeLaManoDelEmbajador(
    private val llamadas: LlamadasDeLasManos = LlamadasDeLasManos(),
) {
    // null = sin pieza activa (sin sesión, La mano apagada o no hay pieza).
    private val _lectura = MutableStateFlow<MiManoDelEmbajador?>(null)

    /** true cuando ya se chequeó (tenga o no la pieza). */
    private val _cargado = MutableStateFlow(false)

    private val _enviando = MutableStateFlow(false)

    /** mensaje de error por mostrar. */
    private val _aviso = MutableStateFlow<String?>(null)

    /** La pieza leída (o null). */
    val lectura: StateFlow<MiManoDelEmbajador?> = _lectura

    /** Ya se chequeó La mano (tenga o no la pieza). */
    val cargado: StateFlow<Boolean> = _cargado

    /** Hay una respuesta en vuelo (no re-enviar). */
    val enviando: StateFlow<Boolean> = _enviando

    /** Mensaje de error pendiente. */
    val aviso: StateFlow<String?> = _aviso
    /**
     * Replaces any pending message.
     */
    fun avisar(texto: String) { _aviso.value = texto }

    /**
     * Lee La mano del Embajador. `marcar` se pasa a la llamada `miMano`. Deja
     * `_lectura` en null si no hay sesión, no hay pieza o La mano está apagada;
     * en fallo conserva lo anterior. Al final `_cargado` queda en true.
     */
    suspend fun cargar(conSesion: Boolean, marcar: Boolean = false) {
        // `perilla()` is only queried with a session. Even on this early exit, `cargado` is set to
        // true.
        if (!conSesion || !llamadas.perilla()) { _lectura.value = null; _cargado.value = true; return }
        when (val r = llamadas.miMano(marcar)) {
            is RedDeConfianza.Respuesta.Ok -> {
                val mano = ManosFueraDeChats.miMano(r.json)
                // Sólo si la respuesta es ok Y la pieza está activa.
                _lectura.value = if (mano.ok && mano.activo == true) mano else null
            }
            RedDeConfianza.Respuesta.NoExiste -> _lectura.value = null
            is RedDeConfianza.Respuesta.Fallo -> { /* fallo: conservar lo anterior */ }
        }
        // Also reached after `Fallo`, so "checked" does not mean the reading succeeded.
        _cargado.value = true
    }

    /**
     * Descarta el embajador pedido: optimista (limpia al toque) y revierte si el
     * backend no confirma, mostrando el aviso. No hace nada si no hay tarjeta.
     */
    suspend fun descartar() {
        val actual = tarjeta() ?: return
        // Snapshot taken before the optimistic clear so that every failure branch can restore
        // exactly this reading.
        val ant = _lectura.value
        // Only the ambassador is cleared, so `tarjeta()` now returns null and a repeated
        // `descartar` during the call does nothing.
        _lectura.value = ant?.copy(embajador = null)
        when (val r = llamadas.descartar(actual.first.id)) {
            is RedDeConfianza.Respuesta.Ok -> {
                val res = ManosFueraDeChats.respuesta(r.json)
                if (!res.ok) { _lectura.value = ant; _aviso.value = ManosPalabras.razon(res.reason) }
            }
            // `NoExiste` is shown as the "apagado" reason.
            RedDeConfianza.Respuesta.NoExiste -> { _lectura.value = ant; _aviso.value = ManosPalabras.razon("apagado") }
            is RedDeConfianza.Respuesta.Fallo -> { _lectura.value = ant; _aviso.value = ManosPalabras.deError(r.error) }
        }
    }

    /** El embajador pedido (o null). */
    fun embajador(): EmbajadorDeLaMano? {
        val l = _lectura.value
        return if (l != null && l.activo == true) l.embajador else null
    }

    /**
     * Responde al embajador con un mensaje (guardado de vacío / enviando /
     * sin user). Devuelve true si entregó; al éxito recarga La mano. En
     * error reconocido levanta el aviso y devuelve false; en fallo de red, "sin
     * conexión".
     */
    suspend fun responder(conSesion: Boolean, texto: String): Boolean {
        val msg = texto.trim()
        val uid = embajador()?.userId
        // Rejected without a network call when the text is blank after trimming, a reply is
        // already in flight, or there is no active ambassador.
        if (msg.isEmpty() || _enviando.value || uid == null) return false
        _enviando.value = true
        try {
            when (val res = llamadas.responder(uid, msg)) {
                is RedDeConfianza.Respuesta.Ok -> {
                    val r = ManosFueraDeChats.respuesta(res.json)
                    if (r.ok) {
                        // The reload runs while `enviando` is still true, so a second reply cannot
                        // start until La mano has been re-read.
                        cargar(conSesion, marcar = true)
                        return true
                    }
                    _aviso.value = ManosPalabras.razon(r.reason)
                }
                RedDeConfianza.Respuesta.NoExiste -> _aviso.value = ManosPalabras.razon("apagado")
                is RedDeConfianza.Respuesta.Fallo -> _aviso.value = ManosPalabras.sinConexion
            }
        } finally {
            // Runs on every exit, including the early `return true` and any exception, so
            // `enviando` never stays stuck at true.
            _enviando.value = false
        }
        return false
    }

    /** La tarjeta activa (pieza + embajador), o null si no hay. */
    fun tarjeta(): Pair<ManoDeLaTarjeta, EmbajadorDeLaMano>? =
        tarjetaDe(_lectura.value)

    companion object {
        /** Pieza + embajador de una lectura activa; null si falta alguno. */
        fun tarjetaDe(l: MiManoDelEmbajador?): Pair<ManoDeLaTarjeta, EmbajadorDeLaMano>? {
            // A null `activo` counts as inactive.
            if (l == null || l.activo != true) return null
            val mano = l.mano ?: return null
            val embajador = l.embajador ?: return null
            return Pair(mano, embajador)
        }
    }
}

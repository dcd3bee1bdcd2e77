package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * El modelo de la ficha de una mano: estado `Estado` + StateFlow, con una
 * petición por persona a través de [LlamadasDeLasManos].
 *
 * Recibe solo `persona`; la línea se arma con las manos y los mensajes de la
 * ficha cargada.
 */
class ModeloDeLaFichaDeMano(
    val persona: String,
    private val llamadas: LlamadasDeLasManos = LlamadasDeLasManos(),
) {
    sealed class Estado {
        data object Cargando : Estado()
        data object Listo : Estado()

        /** La ficha no existe o no está activa — apagado, no error. */
        data object Apagado : Estado()

        data class Fallo(val mensaje: String) : Estado()
    }

    private val _estado = MutableStateFlow<Estado>(Estado.Cargando)
    val estado: StateFlow<Estado> = _estado

    private val _ficha = MutableStateFlow<FichaDeMano?>(null)
    val ficha: StateFlow<FichaDeMano?> = _ficha

    /**
     * Rebuilt from the current ficha on every call; empty until a ficha has loaded.
     */
    fun linea(): List<ElementoDeLaFicha> =
        _ficha.value?.let { ElementoDeLaFicha.linea(it.manos, it.mensajes) }
            ?: emptyList()

    private val _enviando = MutableStateFlow(false)
    val enviando: StateFlow<Boolean> = _enviando

    /** Un aviso corto cuando algo no salió. */
    private val _aviso = MutableStateFlow<String?>(null)
    val aviso: StateFlow<String?> = _aviso

    fun avisar(texto: String?) {
        _aviso.value = texto
    }

    /** Pide y carga la ficha. Si ya estaba lista, un fallo solo deja un aviso
     * en vez de cambiar el estado. */
    suspend fun cargar() {
        // Captured before the request, so a failure after an earlier successful load only sets the
        // notice and keeps the shown ficha and state.
        val estabaListo = _estado.value is Estado.Listo
        when (val r = llamadas.ficha(persona)) {
            is RedDeConfianza.Respuesta.Fallo ->
                if (estabaListo) _aviso.value = ManosPalabras.noActualizo
                else _estado.value = Estado.Fallo(ManosPalabras.deError(r.error))
            is RedDeConfianza.Respuesta.NoExiste -> _estado.value = Estado.Apagado
            is RedDeConfianza.Respuesta.Ok -> {
                val mano = ManosFueraDeChats.ficha(r.json)
                if (mano.ok) {
                    // A null `activo` counts as off, the same as false.
                    if (mano.activo == true) {
                        _ficha.value = mano
                        _estado.value = Estado.Listo
                    } else {
                        _estado.value = Estado.Apagado
                    }
                } else if (estabaListo) {
                    _aviso.value = ManosPalabras.razon(mano.reason)
                } else {
                    _estado.value = Estado.Fallo(ManosPalabras.razon(mano.reason))
                }
            }
        }
    }

    /**
     * Escribe a la persona y, si pegó, recarga la ficha. Devuelve si pegó.
     * Uno a la vez: mientras se envía, otro intento devuelve false.
     */
    suspend fun enviar(texto: String): Boolean {
        val limpio = texto.trim()
        // A blank text or a send already in progress returns false without touching `enviando`.
        if (limpio.isEmpty() || _enviando.value) return false
        _enviando.value = true
        try {
            return when (val r = llamadas.escribir(persona, limpio)) {
                is RedDeConfianza.Respuesta.Ok -> {
                    val f = ManosFueraDeChats.respuesta(r.json)
                    if (f.ok) {
                        // Pegó: se recarga la ficha con lo enviado.
                        cargar()
                        true
                    } else {
                        // The server's own message wins over the text built from `reason`.
                        _aviso.value = f.mensaje ?: ManosPalabras.razon(f.reason)
                        false
                    }
                }
                is RedDeConfianza.Respuesta.NoExiste -> {
                    // A missing target on write is reported as off, but the state is left
                    // unchanged.
                    _aviso.value = ManosPalabras.razon("apagado")
                    false
                }
                is RedDeConfianza.Respuesta.Fallo -> {
                    _aviso.value = ManosPalabras.sinConexion
                    false
                }
            }
        } finally {
            // Reset even when the call throws or the coroutine is cancelled, so sending is never
            // left blocked.
            _enviando.value = false
        }
    }
}

package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * El modelo de la hoja «Proponer trueque».
 *
 * Lee las pantallas puras de [TextosDeRedFase5] y llama las funciones suspendidas
 * de la app en [Llamadas].
 */
class ModeloDeLaHojaProponer(
    val usuario: String,
    val nombre: String?,
    /** La URL del avatar del perfil, o null. */
    val avatarUrl: String?,
    private val llamadas: Llamadas,
) {
    private val _yoDoy = MutableStateFlow(LadoEscrito())
    val yoDoy: StateFlow<LadoEscrito> = _yoDoy.asStateFlow()

    private val _otroDa = MutableStateFlow(LadoEscrito())
    val otroDa: StateFlow<LadoEscrito> = _otroDa.asStateFlow()

    private val _aviso = MutableStateFlow<AvisoDeTrueque?>(null)
    val aviso: StateFlow<AvisoDeTrueque?> = _aviso.asStateFlow()

    private val _enviando = MutableStateFlow(false)
    val enviando: StateFlow<Boolean> = _enviando.asStateFlow()

    /** Si el perfil no tiene un nombre que mostrar. */
    val sinNombre: Boolean = TextosDeRedFase5.sinNombreDelPerfil(nombre)

    /** Los títulos se recortan a 80 y los detalles a 200. */
    fun escribirYoDoyTitulo(t: String) {
        val lado = _yoDoy.value
        _yoDoy.value = lado.copy(titulo = TextosDeRedFase5.recortar(t, 80))
    }

    fun escribirYoDoyDetalle(t: String) {
        val lado = _yoDoy.value
        _yoDoy.value = lado.copy(detalle = TextosDeRedFase5.recortar(t, 200))
    }

    fun escribirOtroDaTitulo(t: String) {
        val lado = _otroDa.value
        _otroDa.value = lado.copy(titulo = TextosDeRedFase5.recortar(t, 80))
    }

    fun escribirOtroDaDetalle(t: String) {
        val lado = _otroDa.value
        _otroDa.value = lado.copy(detalle = TextosDeRedFase5.recortar(t, 200))
    }

    fun decir(aviso: AvisoDeTrueque?) {
        _aviso.value = aviso
    }

    /** La pantalla de la hoja, derivada de lo escrito. */
    val pantalla: PantallaDeProponer
        get() = TextosDeRedFase5.pantallaDeProponer(
            nombre,
            sinNombre,
            _yoDoy.value,
            _otroDa.value,
        )

    /**
     * Propone el trueque y devuelve la [ResultadoDeProponer] (qué hacer al
     * volver). null si se quiso proponer sin estar habilitado o ya había un
     * envío en curso.
     */
    suspend fun proponer(): ResultadoDeProponer? {
        // The enabled check runs before the flag is taken, so a disabled button never marks a send
        // as in progress.
        if (!pantalla.botonHabilitado) return null
        // compareAndSet claims the in-flight flag atomically, so a second call made while the
        // first is suspended returns null instead of sending the trade twice.
        if (!_enviando.compareAndSet(false, true)) return null
        return try {
            // Both sides are read once, so the request uses the text as it stood when the send
            // began.
            val yoDoy = _yoDoy.value
            val otroDa = _otroDa.value
            val respuesta = llamadas.proponer(
                usuario,
                TextosDeRedFase5.tituloDeTrueque(yoDoy.titulo),
                TextosDeRedFase5.detalleDeTrueque(yoDoy.detalle),
                TextosDeRedFase5.tituloDeTrueque(otroDa.titulo),
                TextosDeRedFase5.detalleDeTrueque(otroDa.detalle),
            )
            val resultado = TextosDeRedFase5.resultadoDeProponer(respuesta, nombre, sinNombre)
            // Si la hoja se queda pero el server respondió ok, la app se entera del cambio.
            if (resultado.accion == AccionTrasProponer.QUEDARSE
                && respuesta != null && respuesta.ok
            ) {
                // The app is notified only when the sheet stays open and the server answered ok. A
                // null response never triggers it.
                llamadas.cambio()
            }
            // Al cerrar no queda aviso.
            _aviso.value = when (resultado.accion) {
                AccionTrasProponer.CERRAR -> null
                else -> resultado.aviso
            }
            resultado
        } finally {
            // Clearing the flag in finally also covers a thrown error or a cancelled coroutine.
            // Otherwise every later call would return null.
            _enviando.value = false
        }
    }

    /** Las funciones que la propuesta necesita de la app. */
    class Llamadas(
        val proponer: suspend (
            recipientNickname: String,
            handTitle: String,
            handDetail: String,
            wantTitle: String,
            wantDetail: String,
        ) -> RespuestaDeTrueque?,
        val cambio: () -> Unit,
    )
}

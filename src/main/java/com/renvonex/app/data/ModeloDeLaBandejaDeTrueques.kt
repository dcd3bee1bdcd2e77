package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * La pantalla "Mis trueques": jala los trueques del backend, no deja que una fila tenga dos llamadas
 * en vuelo a la vez, y ejecuta aceptar / rechazar / cancelar / terminado.
 *
 * La red entra por [Llamadas].
 */
class ModeloDeLaBandejaDeTrueques(
    private val llamadas: Llamadas,
) {

    /** Las llamadas que este modelo hace; [Llamadas.deVerdad] va al backend de verdad. */
    class Llamadas(
        val perillas: suspend () -> Boolean,
        // A null answer is a failed call (RedFase5Api's form); TextosDeRedFase5 reads it as such.
        val mis: suspend () -> RespuestaDeMisTrueques?,
        val responder: suspend (id: String, esAcep: Boolean) -> RespuestaDeTrueque?,
        val cancelar: suspend (id: String) -> RespuestaDeTrueque?,
        val terminar: suspend (id: String) -> RespuestaDeTrueque?,
        val resenar: suspend (id: String, estrellas: Int, comentario: String?) -> RespuestaDeTrueque?,
    ) {
        companion object {
            fun deVerdad(): Llamadas =
                Llamadas(
                    perillas = { PerillasDeLaRedFase5.prendidasConLaConfigAlDia() },
                    mis = { RedFase5Api.misTrueques() },
                    responder = { id, esAcep -> RedFase5Api.responderTrueque(id, esAcep) },
                    cancelar = { id -> RedFase5Api.cancelarTrueque(id) },
                    terminar = { id -> RedFase5Api.marcarTruequeTerminado(id) },
                    resenar = { id, estrellas, comentario -> RedFase5Api.resenarTrueque(id, estrellas, comentario ?: "") },
                )
        }
    }

    /**
     * Stays null until the first cargar finishes.
     */
    private val _pantalla = MutableStateFlow<PantallaDeLaBandeja?>(null)
    val pantalla: StateFlow<PantallaDeLaBandeja?> = _pantalla.asStateFlow()

    // los ids que ya tienen una llamada en vuelo: un segundo toque en la misma fila se saltea
    private val _trabajando = MutableStateFlow(emptySet<String>())
    val trabajando: StateFlow<Set<String>> = _trabajando.asStateFlow()

    /** Lo que la tarjeta pregunta antes de ejecutar una acción. */
    data class PorConfirmar(val accion: AccionDeTrueque, val tarjeta: TarjetaDeTrueque, val confirmacion: ConfirmacionDeTrueque)

    private val _porConfirmar = MutableStateFlow<PorConfirmar?>(null)
    val porConfirmar: StateFlow<PorConfirmar?> = _porConfirmar.asStateFlow()

    private val _aviso = MutableStateFlow<AvisoDeTrueque?>(null)
    val aviso: StateFlow<AvisoDeTrueque?> = _aviso.asStateFlow()

    /** Jala mis trueques y los pasa por [TextosDeRedFase5.bandejaDeTrueques]. Con las perillas apagadas
     *  muestra la Pausa. Si falla estando ya pintada la lista, la deja; con [avisarSiFalla] además sale
     *  el aviso de "sin internet". */
    suspend fun cargar(avisarSiFalla: Boolean = false) {
        if (!llamadas.perillas()) {
            _pantalla.value = PantallaDeLaBandeja.Pausa("Los trueques están en pausa por ahora.")
            return
        }
        val nueva = TextosDeRedFase5.bandejaDeTrueques(llamadas.mis())
        val pintada = _pantalla.value
        // A failed reload keeps a Lista or Vacia already on screen. When the screen is null, Pausa
        // or NoSePudo, the NoSePudo result replaces it.
        if (nueva is PantallaDeLaBandeja.NoSePudo &&
            (pintada is PantallaDeLaBandeja.Lista || pintada is PantallaDeLaBandeja.Vacia)
        ) {
            if (avisarSiFalla) _aviso.value = AvisoDeTrueque(TextosDeRedFase5.SIN_INTERNET)
            return
        }
        _pantalla.value = nueva
    }

    /** Pide confirmación (si la tiene) y ejecuta. Si la fila ya tiene una llamada en vuelo (el id está
     *  en [trabajando]), no hace nada. */
    suspend fun tocar(accion: AccionDeTrueque, tarjeta: TarjetaDeTrueque) {
        if (tarjeta.id in _trabajando.value) return
        if (accion == AccionDeTrueque.RESENAR) return // reseñar va por ModeloDeLaResena, no por acá
        val confirmacion = TextosDeRedFase5.confirmacionDeTrueque(accion, tarjeta.seccion, tarjeta.nombre, tarjeta.sinNombre)
        if (confirmacion != null) {
            _porConfirmar.value = PorConfirmar(accion, tarjeta, confirmacion)
        } else {
            hacer(accion, tarjeta)
        }
    }

    /** El usuario confirmó: ejecuta la acción que estaba esperando confirmación. */
    suspend fun confirmar(p: PorConfirmar) {
        // The pending confirmation is cleared before the call, so it is gone even if hacer returns
        // early or throws.
        _porConfirmar.value = null
        hacer(p.accion, p.tarjeta)
    }

    fun descartar() {
        _porConfirmar.value = null
    }

    /** Pone el aviso del modelo. */
    fun decir(aviso: AvisoDeTrueque?) {
        _aviso.value = aviso
    }

    /** El modelo que la hoja de reseña necesita: este solo recarga la bandeja al terminar. */
    fun modeloDeLaResena(id: String, nombre: String?, sinNombre: Boolean): ModeloDeLaResena =
        ModeloDeLaResena(id, nombre, sinNombre, llamadas = ModeloDeLaResena.Llamadas(
            perillas = llamadas.perillas,
            resenar = llamadas.resenar,
            despues = { cargar() },
        ))

    private suspend fun hacer(accion: AccionDeTrueque, tarjeta: TarjetaDeTrueque) {
        // The check in tocar can race with another tap; this is the one that actually reserves the
        // row.
        if (!tomar(tarjeta.id)) return // hay una llamada en vuelo para esta fila
        try {
            // las perillas se revisan otra vez antes de llamar
            if (!llamadas.perillas()) {
                _aviso.value = AvisoDeTrueque("Los trueques están en pausa por ahora.")
                return
            }
            val respuesta = when (accion) {
                AccionDeTrueque.ACEPTAR -> llamadas.responder(tarjeta.id, true)
                AccionDeTrueque.RECHAZAR -> llamadas.responder(tarjeta.id, false)
                AccionDeTrueque.CANCELAR -> llamadas.cancelar(tarjeta.id)
                AccionDeTrueque.TERMINAR -> llamadas.terminar(tarjeta.id)
                AccionDeTrueque.RESENAR -> return // reseñar va por ModeloDeLaResena, no por acá
            }
            val resultado = TextosDeRedFase5.resultadoDeAccionDeTrueque(accion, respuesta, tarjeta.nombre, tarjeta.sinNombre)
            _aviso.value = resultado.aviso
            // The reload runs while the id is still taken, so taps on this row during the refresh
            // are skipped too.
            if (resultado.refresca) cargar()
        } finally {
            soltar(tarjeta.id)
        }
    }

    /** Mete el id a [trabajando] si no estaba: true = tomado acá, false = ya había otra llamada en vuelo. */
    private fun tomar(id: String): Boolean {
        // Retries when another caller changed the set between the read and compareAndSet. Returns
        // false without touching the set if the id is already there, so only one caller per row
        // gets true.
        while (true) {
            val actual = _trabajando.value
            if (id in actual) return false
            if (_trabajando.compareAndSet(actual, actual + id)) return true
        }
    }

    private fun soltar(id: String) {
        // Always removes the id, even if it was already gone. Retries until the write lands on the
        // current set, so a concurrent tomar for another id is not lost.
        while (true) {
            val actual = _trabajando.value
            if (_trabajando.compareAndSet(actual, actual - id)) return
        }
    }
}

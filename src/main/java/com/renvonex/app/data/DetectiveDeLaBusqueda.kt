package com.renvonex.app.data

import com.renvonex.app.viewmodel.ClearEvent
import com.renvonex.app.viewmodel.ErrorEvent
import com.renvonex.app.viewmodel.LoadingEvent
import com.renvonex.app.viewmodel.Instant as MatchesFound
import com.renvonex.app.viewmodel.Refined
import com.renvonex.app.viewmodel.SuccessEvent
import com.renvonex.app.viewmodel.ViewEvent

/**
 * Decide el remate con el que se cierra una búsqueda y cuándo se deja de
 * esperarlo.
 *
 *   - "encontrado": la respuesta trajo al menos un resultado.
 *   - "nada": la respuesta llegó vacía.
 *   - ninguno: no se vio la lista, o la búsqueda falló, se canceló o sigue pendiente.
 */
object DetectiveDeLaBusqueda {

    /** Hasta cuándo se espera el remate antes de soltar el cronómetro. */
    const val TOPE_MS: Long = 2_000

    /** Qué pasó con la búsqueda que se cierra. */
    sealed interface Resultado {
        /** `resultados` sale de `result.matches`. */
        data class Respuesta(val resultados: Int) : Resultado
        /**
         * No answer has arrived yet, so there is nothing to close with.
         */
        data object Pendiente : Resultado
        data object Fallo : Resultado
        data object Cancelada : Resultado
    }

    /** El remate que se le pone al `fin`. [NINGUNO] no tiene disparador. */
    enum class Remate(val disparador: String?) {
        ENCONTRADO("encontrado"),
        NADA("nada"),
        NINGUNO(null),
    }

    /**
     * Solo hay remate si el detective está a la vista y el mapa está cargado;
     * en otro caso, y para cualquier resultado sin respuesta, es [Remate.NINGUNO].
     */
    fun remate(detectiveAVista: Boolean, rivCargado: Boolean, resultado: Resultado): Remate =
        if (!detectiveAVista || !rivCargado) Remate.NINGUNO
        else when (resultado) {
            is Resultado.Respuesta -> if (resultado.resultados >= 1) Remate.ENCONTRADO else Remate.NADA
            // Failed and cancelled searches get no ending, the same as when the detective is
            // hidden or the map is not loaded.
            Resultado.Fallo, Resultado.Cancelada -> Remate.NINGUNO
            Resultado.Pendiente -> Remate.NINGUNO
        }

    /** Del evento del área de búsqueda al resultado que se cierra. */
    fun resultadoDe(area: ViewEvent): Resultado = when (area) {
        is Refined -> Resultado.Respuesta(area.result.matches.size)
        // An error event closes the search as failed, which never gets an ending.
        ErrorEvent.INSTANCE -> Resultado.Fallo
        // Success, match and clear events are not the final answer, so the search stays pending.
        SuccessEvent.INSTANCE, is MatchesFound, ClearEvent.INSTANCE -> Resultado.Pendiente
        // A loading event closes this search as cancelled, so it gets no ending either.
        LoadingEvent.INSTANCE -> Resultado.Cancelada
        // ViewEvent is an open Java class here: no other event is built.
        else -> Resultado.Pendiente
    }

    /** ¿El remate tiene algo que cantar? */
    fun retiene(remate: Remate): Boolean = remate != Remate.NINGUNO

    /**
     * ¿Se suelta el cronómetro? Cuando se vio el `fin`, o cuando lo esperado
     * llega al tope.
     */
    fun suelta(finVisto: Boolean, esperadoMs: Long): Boolean = finVisto || esperadoMs >= TOPE_MS
}

package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ModeloDeLaEntradaDeManos(
    private val llamadas: LlamadasDeLasManos = LlamadasDeLasManos()
) {
    /** null = apagado en la perilla, inactivo, o no se pudo leer. */
    private val _lectura = MutableStateFlow<LecturaDeLaEntrada?>(null)
    val lectura: StateFlow<LecturaDeLaEntrada?> get() = _lectura

    /**
     * Una vuelta barata. Si la perilla esta apagada, la lista ni se pide.
     */
    suspend fun cargar() {
        // When the switch is off, gente() is never called.
        val encendido = llamadas.perilla()
        if (!encendido) {
            _lectura.value = null
            return
        }
        val datos =
            (llamadas.gente() as? RedDeConfianza.Respuesta.Ok)
                ?.let { ManosFueraDeChats.gente(it.json) }
        // A failed call, NoExiste, not ok or inactive all give null. Unread counts add up across
        // people, so 2, 0 and 3 give 5.
        _lectura.value =
            datos?.takeIf { it.ok && it.activo == true }?.let {
                LecturaDeLaEntrada(
                    it.resumen ?: ResumenDeManos(0, 0),
                    it.personas.sumOf { p -> p.noLeidas }
                )
            }
    }
}

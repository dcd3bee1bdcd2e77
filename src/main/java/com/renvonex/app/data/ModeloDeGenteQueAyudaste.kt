package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ModeloDeGenteQueAyudaste(
    private val llamadas: LlamadasDeLasManos = LlamadasDeLasManos()
) {
        sealed class Estado {
        data object Cargando : Estado()

        data class Fallo(val mensaje: String) : Estado()

        /** La lista no existe o no esta activa. */
        data object Apagado : Estado()

        data object Listo : Estado()
    }

    private val _estado = MutableStateFlow<Estado>(Estado.Cargando)
    val estado: StateFlow<Estado> get() = _estado

    private val _personas =
        MutableStateFlow<List<PersonaAyudada>>(emptyList())
    val personas: StateFlow<List<PersonaAyudada>> get() = _personas

    private val _resumen = MutableStateFlow(ResumenDeManos(0, 0))
    val resumen: StateFlow<ResumenDeManos> get() = _resumen

    /**
     * Una vuelta: pedir la gente, leer la respuesta y dejar el estado para la
     * pantalla. Al repetir con la lista ya en la mesa, se refresca solita sin volver
     * a "cargando"; si falla, la lista buena se queda quieta y no se queda la
     * pantalla en fallo.
     */
    suspend fun cargar() {
        // Only a previously shown list counts as a refresh, so Cargando, Fallo and Apagado still
        // surface new failures.
        val refresco = _estado.value is Estado.Listo

        when (val respuesta = llamadas.gente()) {
            is RedDeConfianza.Respuesta.Fallo -> {
                // On a refresh a network failure keeps Listo and the last personas and resumen.
                if (!refresco) _estado.value = Estado.Fallo(ManosPalabras.deError(respuesta.error))
            }

            is RedDeConfianza.Respuesta.NoExiste -> _estado.value = Estado.Apagado

            is RedDeConfianza.Respuesta.Ok -> {
                val datos = ManosFueraDeChats.gente(respuesta.json)
                when {
                    !datos.ok -> {
                        if (!refresco) {
                            _estado.value =
                                Estado.Fallo(ManosPalabras.razon(datos.reason))
                        }
                    }

                    // A null activo counts as inactive, and this switches to Apagado even during a
                    // refresh.
                    datos.activo != true -> _estado.value = Estado.Apagado

                    else -> {
                        // The list and summary are written before Listo, so anything reacting to
                        // estado already finds them filled.
                        _personas.value = datos.personas
                        _resumen.value = datos.resumen ?: ResumenDeManos(0, 0)
                        _estado.value = Estado.Listo
                    }
                }
            }
        }
    }
}

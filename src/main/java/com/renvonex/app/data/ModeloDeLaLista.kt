package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * El modelo de la lista de una zona.
 *
 * Lee las funciones de [KitDelEmbajador] y guarda un aviso para la pantalla.
 */
class ModeloDeLaLista(
    val zonaId: String,
    private val llamadas: LlamadasDelKit = LlamadasDelKit(),
) {
    /** La zona de la última carga que salió bien. */
    var zona: ZonaDelKit? = null
        private set

    sealed class Estado {
        data object Cargando : Estado()
        data object Fallo : Estado()
        /** La lista no existe o no está activa. */
        data object Cerrada : Estado()
        data class Listo(val pantalla: PantallaDeLaLista) : Estado()
    }

    private val _estado = MutableStateFlow<Estado>(Estado.Cargando)
    val estado: StateFlow<Estado>
        get() = _estado

    private val _aviso = MutableStateFlow<String?>(null)
    val aviso: StateFlow<String?>
        get() = _aviso

    /** Si ya hubo una carga completa. */
    private var cargada = false

    /** Recarga salvo que ya haya una lista cargada. */
    suspend fun cargarSiHaceFalta() {
        // A list already shown as Listo is not fetched again. After a failure or a closed list, it
        // is reloaded.
        if (!cargada || _estado.value !is Estado.Listo) recargar()
    }

    suspend fun recargar() {
        // Tras un fallo se vuelve a mostrar la carga.
        if (_estado.value is Estado.Fallo) _estado.value = Estado.Cargando
        when (val respuesta = llamadas.lista(zonaId)) {
            is RedDeConfianza.Respuesta.Fallo -> {
                // Con datos ya cargados, un fallo no los borra.
                if (_estado.value !is Estado.Listo) _estado.value = Estado.Fallo
            }
            is RedDeConfianza.Respuesta.NoExiste -> _estado.value = Estado.Cerrada
            is RedDeConfianza.Respuesta.Ok -> {
                val kit = KitDelEmbajador.lista(respuesta.json)
                // A null activo counts as inactive, the same as false.
                if (!kit.ok || kit.activo != true) {
                    // zona and cargada keep their earlier values here. Because the state is no
                    // longer Listo, cargarSiHaceFalta still reloads.
                    _estado.value = Estado.Cerrada
                } else {
                    zona = kit.zona
                    _estado.value = Estado.Listo(KitDelEmbajador.pantallaDeLaLista(kit))
                    cargada = true
                }
            }
        }
    }

    /** Guarda el aviso, si lo hay, y recarga la lista. */
    suspend fun manoDada(aviso: String?) {
        // A null notice keeps the previous one, unlike avisar(null), which clears it.
        if (aviso != null) _aviso.value = aviso
        recargar()
    }

    /** Pone un aviso para la pantalla. */
    fun avisar(texto: String?) {
        _aviso.value = texto
    }
}

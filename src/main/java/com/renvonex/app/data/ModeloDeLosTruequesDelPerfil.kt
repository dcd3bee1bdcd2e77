package com.renvonex.app.data

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Estado de la pestaña de trueques del muro del perfil: la respuesta con los trueques del
 * perfil cargado, la hoja para proponerle un trueque y el aviso que se enseña al cerrarla.
 */
class ModeloDeLosTruequesDelPerfil(private val llamadas: Llamadas) {
    @Volatile private var usuario: String? = null

    private val _respuesta = MutableStateFlow<RespuestaDeTruequesDe?>(null)
    val respuesta: StateFlow<RespuestaDeTruequesDe?> = _respuesta.asStateFlow()

    private val _hojaActual = MutableStateFlow<ModeloDeLaHojaProponer?>(null)
    val hojaActual: StateFlow<ModeloDeLaHojaProponer?> = _hojaActual.asStateFlow()

    private val _avisoAlCerrar = MutableStateFlow<String?>(null)
    val avisoAlCerrar: StateFlow<String?> = _avisoAlCerrar.asStateFlow()

    /**
     * Set from the sheet's callback and read when closing, possibly on another thread.
     */
    @Volatile private var releerAlCerrar = false

    /** Abre la hoja para proponerle un trueque al perfil cargado. False si no hay perfil cargado,
     *  si ya hay una hoja abierta o si las perillas están apagadas; true si la abrió. */
    suspend fun abrirLaHoja(nombrePerfil: String, avatarUrl: String? = null): Boolean {
        val uid = usuario ?: return false
        // Only one sheet at a time; a second open is refused rather than replacing it.
        if (_hojaActual.value != null) return false
        if (!llamadas.perillas()) return false
        val hoja = ModeloDeLaHojaProponer(
            usuario = uid,
            nombre = nombrePerfil,
            avatarUrl = avatarUrl,
            llamadas = ModeloDeLaHojaProponer.Llamadas(
                proponer = llamadas.proponer,
                cambio = { releerAlCerrar = true },
            ),
        )
        _hojaActual.value = hoja
        return true
    }

    /** Cierra la hoja. Devuelve el aviso que hay que enseñar al cerrar (null si no hay
     *  ninguno) y lo consume. */
    fun alCerrarLaHoja(scope: CoroutineScope): String? {
        // The notice is consumed: a second close returns null.
        val aviso = _avisoAlCerrar.value
        _avisoAlCerrar.value = null
        _hojaActual.value = null
        if (releerAlCerrar) {
            // Cleared before launching, so each profile touch triggers at most one reload.
            releerAlCerrar = false
            // Desde la hoja se tocó el perfil: se releen sus trueques.
            scope.launch { recargar() }
        }
        return aviso
    }

    suspend fun cargar(uid: String, conSesion: Boolean) {
        // The profile is stored before the session and switch checks, so abrirLaHoja and recargar
        // target it even when nothing is loaded.
        usuario = uid
        if (!conSesion) {
            _respuesta.value = null
            return
        }
        if (!llamadas.perillas()) {
            _respuesta.value = null
            return
        }
        val r = llamadas.truequesDe(uid)
        // The call suspends, so another cargar may have switched the profile meanwhile. The stale
        // answer is dropped. A null answer for the current profile does clear the list.
        if (usuario != uid) return  // llegó tarde
        _respuesta.value = r
    }

    /** La hoja propuso y se cierra con [aviso]: la cierra (releyendo si hizo falta) y lo enseña. */
    suspend fun proponer(aviso: String, context: Context) = coroutineScope {
        decirAlCerrar(aviso)
        alCerrarLaHoja(this)?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    /** Guarda el [aviso] para devolverlo al cerrar la hoja. */
    fun decirAlCerrar(aviso: String?) { _avisoAlCerrar.value = aviso }

    suspend fun recargar() {
        val uid = usuario ?: return
        if (!llamadas.perillas()) return
        // Unlike cargar, a null answer here keeps the previous list instead of clearing it.
        val r = llamadas.truequesDe(uid) ?: return
        if (usuario != uid) return
        _respuesta.value = r
    }

    companion object {
        /** The sheet's `cambio` (the profile was touched from the sheet: reread on close), as LazyDispatcher kind 0 calls it. */
        @JvmStatic
        fun marcarReleerAlCerrar(modelo: ModeloDeLosTruequesDelPerfil): Any {
            modelo.releerAlCerrar = true
            return Unit
        }
    }

    /**
     * Las tres llamadas por las que se da la vuelta a la red.
     */
    class Llamadas(
        val perillas: suspend () -> Boolean,
        val truequesDe: suspend (uid: String) -> RespuestaDeTruequesDe?,
        val proponer: suspend (enlacePoe: String, por: String, comprometo: String, devuelvo: String, uidReceptor: String) -> RespuestaDeTrueque?,
    ) {
        companion object {
            /** Las llamadas de verdad a la red, a través de [RedFase5Api]. */
            fun deVerdad() = Llamadas(
                perillas = { PerillasDeLaRedFase5.prendidasConLaConfigAlDia() },
                truequesDe = { RedFase5Api.truequesDe(it) },
                proponer = { enlacePoe, por, comprometo, devuelvo, receptor ->
                    RedFase5Api.proponerTrueque(enlacePoe, por, comprometo, devuelvo, receptor)
                },
            )
        }
    }
}

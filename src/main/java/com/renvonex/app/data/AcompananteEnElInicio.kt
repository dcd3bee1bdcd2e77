package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tarjeta del acompañante que se muestra en el inicio. Recuerda para qué
 * usuario, cantón y versión ya se leyó, para no volver a preguntar.
 */
class AcompananteEnElInicio {

    private val _tarjeta = MutableStateFlow<TarjetaDelAcompanante>(TarjetaDelAcompanante.DeHoy)
    val tarjeta: StateFlow<TarjetaDelAcompanante> = _tarjeta

    // Sube con cada cambio de lugar y entra en la firma de `cargar`.
    private val _version = MutableStateFlow(0)
    val version: StateFlow<Int> = _version

    private var leidaPara: String? = null

    // Para quién era la última tarjeta. Si cambia, la tarjeta vuelve a
    // DeHoy para que no se pegue al siguiente acompañante.
    private var deQuien: kotlin.Pair<String, String>? = null

    suspend fun cargar(
        canton: String?,
        yo: String?,
        llamar: suspend (String?) -> RedDeConfianza.Respuesta = RedDistritosApi::miAcompanante,
    ) {
        // With no user there is nothing to ask for, so everything is cleared instead.
        if (yo.isNullOrBlank()) {
            olvidar()
            return
        }

        // The user is lowercased and a null canton becomes empty. For example, "Ana", "Escazú" and
        // version 2 give "ana|Escazú|2".
        val firma = listOf(yo.lowercase(), canton.orEmpty(), _version.value.toString())
            .joinToString("|")
        // The same user, canton and version were already read successfully, so the call is
        // skipped.
        if (firma == leidaPara) return

        val quien = kotlin.Pair(yo.lowercase(), canton.orEmpty())
        if (deQuien != quien) {
            deQuien = quien
            _tarjeta.value = TarjetaDelAcompanante.DeHoy
        }

        val respuesta = llamar(canton)
        // Si se cayó, no lo compre como leído: hay que poder reintentar con el
        // mismo nombre y el mismo distrito.
        leidaPara = if (respuesta is RedDeConfianza.Respuesta.Fallo) null else firma

        // The card is replaced even on failure. Only leidaPara keeps the retry possible.
        _tarjeta.value = RedDistritos.tarjetaDelAcompanante(respuesta)
    }

    /** Cambió el lugar: el siguiente `cargar` vuelve a preguntar. */
    fun cambioElLugar() {
        leidaPara = null
        // Bumping the version changes every later signature, so even the same user and canton
        // reload.
        _version.value = _version.value + 1
    }

    /** Borra la tarjeta y lo ya leído. */
    fun olvidar() {
        leidaPara = null
        deQuien = null
        _tarjeta.value = TarjetaDelAcompanante.DeHoy
    }

    companion object {
        val compartido = AcompananteEnElInicio()
    }
}

package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * La red breve del usuario, guardada en memoria durante la vida del proceso.
 */
object MiRedBreveEnMemoria {

    // Tiempo tras el que se vuelve a leer la red breve.
    const val VIGENCIA_MS = 5 * 60 * 1000L

    data class Lectura(val yo: String?, val zonas: List<ZonaDeEmbajador>, val leida: Boolean)

    private val _zonas = MutableStateFlow(Lectura(null, emptyList(), false))
    val zonas: StateFlow<Lectura> = _zonas

    private var leidoEn = 0L
    private val candado = Mutex()

    /** Trae la red breve del usuario si no esta vigente (o si se fuerza). */
    suspend fun asegurar(userId: String?, forzar: Boolean = false) {
        userId ?: return
        // Locale.ROOT keeps the comparison independent of device language.
        val yo = userId.lowercase(Locale.ROOT)
        // Serializes callers so concurrent calls trigger one fetch.
        candado.withLock {
            val ahora = System.currentTimeMillis()
            // Switching user empties the zones and the timestamp, so one user's zones are never
            // shown to another.
            if (_zonas.value.yo != yo) { _zonas.value = Lectura(yo, emptyList(), false); leidoEn = 0L }
            if (!forzar && _zonas.value.leida && ahora - leidoEn < VIGENCIA_MS) return
            val r = RedDeConfianza.miRedBreve()
            val json = (r as? RedDeConfianza.Respuesta.Ok)?.json
            val leida = TextosDeLaRed.zonas(json?.get("embajador_de"))
            // Si la lectura fallo, no pisar las zonas que ya habia.
            _zonas.value = Lectura(yo, if (json == null) _zonas.value.zonas else leida, true)
            // Even a failed read counts as read, so only forzar retries before VIGENCIA_MS passes.
            leidoEn = ahora
        }
    }
}

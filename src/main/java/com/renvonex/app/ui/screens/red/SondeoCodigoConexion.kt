/*
 * Polls the user's connection code until the coroutine is cancelled. Each round stores the latest
 * JSON (null on a non-Ok answer), clears the loading flag, waits, then bumps estadoConexion.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.TextosDeRedFase1
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import java.time.OffsetDateTime

internal suspend fun sondeoCodigoConexion(
    respuestaJson: MutableState<JsonElement?>, cargando: MutableState<Boolean>,
    estadoConexion: MutableIntState,
) {
    while (true) {
        val json = (RedFase1Api.miCodigoDeConexion() as? RedDeConfianza.Respuesta.Ok)?.json
        respuestaJson.value = json; cargando.value = false
        val otroA = TextosDeRedFase1.miCodigoSalida(json).pideOtroALas
        // Milliseconds left until pideOtroALas; an unparseable value yields null.
        val espera = otroA?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() - System.currentTimeMillis() }.getOrNull() }
        // Waits at least 5 s, or 30 s when no time is usable. For example, a time 2 s away or
        // already past waits 5 s; one 60 s away waits 60 s.
        delay(espera?.coerceAtLeast(5000) ?: 30000)
        estadoConexion.intValue++
    }
}

package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.viewmodel.ChatViewModel
import java.time.Duration
import java.time.Instant
import k1.c1
import kotlinx.coroutines.delay

/**
 * Temporizador de compartir ubicación como HECHO.
 *
 * - Si está activo y la sesión tiene vencimiento: arranca (o reutiliza) el seguimiento en vivo,
 *   espera hasta un segundo después del vencimiento y entonces refresca [ahora].
 * - En otro caso: detiene el seguimiento en vivo.
 */
internal suspend fun runLocationTimer(
    loc: UbicacionComoHecho.Abierta?,
    active: Boolean,
    vm: ChatViewModel,
    chatId: String,
    selfId: String,
    datosUbicacion: String?,
    titulo: String,
    ahora: c1<Instant>,
) {
    // A session without an expiry takes the stop branch.
    if (active && loc?.vence != null) {
        vm.observeLiveLocation(
            peerId = selfId,
            chatId = chatId,
            datosUbicacion = datosUbicacion,
            nombrePeer = titulo,
        )
        // Esperar hasta un segundo después del vencimiento (nunca un tiempo negativo).
        val msRestantes = Duration.between(Instant.now(), loc.vence).toMillis() + 1000
        // With expiry 5 s ahead this waits 6000 ms; if it passed 3 s ago the sum is -2000 and
        // clamps to 0. The extra second lands the refresh after expiry.
        delay(if (msRestantes > 0) msRestantes else 0L)
        // Skipped if the coroutine is cancelled during the delay.
        ahora.value = Instant.now()
    } else {
        vm.stopLiveLocation()
    }
}

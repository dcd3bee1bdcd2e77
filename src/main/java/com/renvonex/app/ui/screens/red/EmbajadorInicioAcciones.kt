package com.renvonex.app.ui.screens.red

import android.content.Context
import com.renvonex.app.data.EmbajadorEnElInicio
import kotlinx.coroutines.CoroutineScope

// The home ambassador card's actions that its builders (AccionesDeRed cases 0 and 1, RedActionCallback) call and no
// file has, written from those callers and from EmbajadorInicioSection (out), which runs the same steps.

/**
 * A tap on the card, logged as EmbajadorInicioSection's trackTap logs it: one event name, [accion] tells the taps
 * apart.
 */
fun registrarToqueDeTarjeta(tarjeta: EmbajadorEnElInicio.Tarjeta, accion: String) =
    trackTap(tarjeta, accion) // the restored EmbajadorInicioSection.trackTap: the same event, the same values in order

/**
 * The kit card's retry (AccionesDeRed case 0): reads the card owner's kit again, as EmbajadorInicioContent's
 * reintentar does; the last argument is the restored continuation slot. Hands on to the restored MemoryKitReloader.
 */
internal fun memoryKitReloader(
    contexto: Context,
    tarjeta: EmbajadorEnElInicio.Tarjeta,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    MemoryKitReloader(contexto, tarjeta)
}

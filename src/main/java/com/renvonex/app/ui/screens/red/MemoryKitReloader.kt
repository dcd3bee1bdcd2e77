/*
 * Suspends until KitDelEmbajadorEnMemoria has reloaded, using the given context and the user id
 * taken from the card.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.KitDelEmbajadorEnMemoria

internal suspend fun MemoryKitReloader(
    context: Context,
    tarjeta: EmbajadorEnElInicio.Tarjeta
) {
    KitDelEmbajadorEnMemoria.recargar(context, tarjeta.userId)
}

/*
 * Fetches the card request through the pedir_pagos_con_tarjeta RPC after making sure the session
 * is fresh, and writes the result into Compose state. On any exception, tarjeta keeps its previous
 * value and the error flag is set. Loading is cleared either way.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope

class PedidoTarjetaLoader(
    private val tarjeta: MutableState<PedidoDeTarjeta?>,
    private val error: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This runs inside the try, so a session refresh failure also sets the error flag and
            // skips the RPC.
            SessionReconciler.ensureFresh()
            // pedir_pagos_con_tarjeta devuelve el objeto directo, no
            // una lista.
            tarjeta.value = supabase.postgrest
                .rpc("pedir_pagos_con_tarjeta")
                .decodeAs<PedidoDeTarjeta>()
        } catch (_: Exception) {
            error.value = true
        }
        // This sits outside the try/catch, so it runs after both success and a caught failure.
        loading.value = false
    }
}

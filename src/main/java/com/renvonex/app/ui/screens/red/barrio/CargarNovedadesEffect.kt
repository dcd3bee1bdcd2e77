package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedSaberesApi
import androidx.compose.runtime.MutableState

/**
 * Novedades de la Red. Sin conexión quedan en null; si la respuesta no es
 * [RedDeConfianza.Respuesta.Ok], también.
 */
private suspend fun CargarNovedadesEffect(conectado: Boolean, novedades: MutableState<kotlinx.serialization.json.c_2?>) {
    // Offline clears earlier novedades instead of keeping stale data, and skips the request.
    if (!conectado) { novedades.value = null; return }
    novedades.value = (RedSaberesApi.novedades() as? RedDeConfianza.Respuesta.Ok)?.json
}

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope

/**
 * Pide los barrios de la zona y deja la respuesta en el estado.
 */
internal class CargarBarriosDeMiZona(
    private val respuesta: MutableState<RedDeConfianza.Respuesta?>,
    private val zona: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Overwrites the state with the API result; anything barriosDeMiZona throws propagates to the
     * calling coroutine.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        respuesta.value = RedBarriosApi.barriosDeMiZona(zona)
    }
}

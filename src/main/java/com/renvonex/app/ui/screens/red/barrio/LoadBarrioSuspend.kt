package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi
import k1.*

/**
 * Asks the API what is missing for [barrioId] and stores it in [resultState],
 * or shows the offline message when the request fails.
 */
class LoadBarrioSuspend(
    @JvmField val context: Context,
    @JvmField val barrioId: String,
    @JvmField val resultState: k1.c1<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any response other than Ok shows the sinInternet message, and resultState keeps its previous
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val respuesta = RedSaberesApi.loQueFalta(barrioId)
        if (respuesta is RedDeConfianza.Respuesta.Ok) {
            resultState.value = Falta(respuesta.json)
        } else {
            showToast(context, RedSaberes.T.sinInternet)
        }
    }
}

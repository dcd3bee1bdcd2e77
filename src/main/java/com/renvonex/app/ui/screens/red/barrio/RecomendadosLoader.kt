package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.c_2

// «Recomendados para vos»: trae las sugerencias del barrio y las deja en el estado (o nada si falla).
class RecomendadosLoader(
    val recomendados: MutableState<c_2?>,
    val barrioId: String
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = RedBarriosApi
            .recomendados(this.barrioId)
        // Any response other than Ok stores null, so earlier recommendations are cleared after a
        // failed request.
        val valor = if (resp is RedDeConfianza.Respuesta.Ok) {
            resp.json
        } else {
            null
        }
        this.recomendados.value = valor
    }
}

/*
 * Charges the card for a mandado, using monto.intValue as read at call time. Only a Fallo result
 * writes its translated text into error. After cobrar returns, cobrando is set to false before
 * alTerminar runs.
 */
package app.syteto.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.ResultadoDeCobro

internal suspend fun cobrarTarjetaLambda(
    mandadoId: String, monto: MutableIntState, cobrando: MutableState<Boolean>,
    error: MutableState<String?>, traducir: (String) -> String,
    alTerminar: () -> Unit
) {
    when (val r = SytetoTarjetaRed.cobrar(mandadoId, monto.intValue)) {
        is ResultadoDeCobro.Fallo -> error.value =
            traducir(r.texto)
        else -> {}
    }
    cobrando.value = false
    alTerminar()
}

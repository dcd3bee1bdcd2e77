/*
 * Re-reads the card reservation for a mandado. A Fallo stores its translated text in error, an
 * Aceptado calls PagoListo.olvidarMandado3ds for this mandado, and any other result is ignored.
 * Then cargando is reset and alTerminar runs.
 */
package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.ResultadoDeReserva

internal suspend fun releerReservaLambda(
    mandadoId: String,
    cargando: MutableState<Boolean>,
    error: MutableState<String?>, traducir: (String) -> String,
    alTerminar: () -> Unit
) {
    when (val rel = SytetoTarjetaRed.releer(mandadoId)) {
        is ResultadoDeReserva.Fallo -> error.value = traducir(rel.texto)
        is ResultadoDeReserva.Aceptado -> PagoListo.olvidarMandado3ds(mandadoId)
        else -> {}
    }
    cargando.value = false
    alTerminar()
}

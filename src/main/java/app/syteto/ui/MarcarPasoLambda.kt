/*
 * Sends one step action for a mandado through SytetoRed.marcarPaso. cargando is cleared as soon as
 * the call returns, before the result is checked. Both Hecho and Fallo end in alTerminar, and
 * Fallo first stores its translated text in error.
 */
package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.ResultadoDeSyteto

internal suspend fun marcarPasoLambda(
    paso: SytetoPantalla.AccionDePaso,
    respuesta: MandadoEnCursoRespuesta, mandadoId: String, alTerminar: () -> Unit,
    traducir: (String) -> String,
    cargando: MutableState<Boolean>, error: MutableState<String?>
) {
    val r = SytetoRed.marcarPaso(paso, respuesta, mandadoId)
    cargando.value = false
    when (val resultado = r.resultado) {
        is ResultadoDeSyteto.Hecho -> alTerminar()
        is ResultadoDeSyteto.Fallo -> {
            error.value = traducir(resultado.texto); alTerminar()
        }
    }
}

package app.armado

import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.SugerenciaDeLaIA
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.sugerir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.aiSuggestionJob(text: String, viewModel: ArmadoViewModel) {
    val soBuscarServicio = viewModel.buscaServicio
    val estadoDeLaSugerencia = viewModel.sugerencia
    val estadoDeLaSiPidioSugerencia = viewModel.sugerenciaPedida
    var sugerenciaDeLaIA: SugerenciaDeLaIA? = null

    // The filter runs before the service call, so blocked text never reaches sugerir. On that path
    // the request flag and any earlier suggestion are cleared.
    val expresionSexual = FiltroDeContenido.loQueNoSePublica(text)
    if (expresionSexual != null) {
        estadoDeLaSiPidioSugerencia.value = false
        estadoDeLaSugerencia.value = null
        viewModel.preguntaSeleccionada.value = expresionSexual
        viewModel.setTextoBloqueado(false)
        return
    }

    try {
        sugerenciaDeLaIA = ArmarConIA.sugerir(text, soBuscarServicio)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed suggestion leaves sugerenciaDeLaIA as null.
    }
    // A cancelled job leaves the view model state untouched.
    if (!isActive) return

    // Cleared whether or not a suggestion came back.
    estadoDeLaSiPidioSugerencia.value = false
    if (sugerenciaDeLaIA != null) {
        estadoDeLaSugerencia.value = sugerenciaDeLaIA
        viewModel.aplicarCategoria(sugerenciaDeLaIA.category)
        // The suggested canton is applied only when no place is pending or already understood, and
        // only if it maps to a canonical zone.
        if (soBuscarServicio && viewModel.pendientesLugar.isEmpty() && viewModel.getEntendido().zonas.isEmpty()) {
            sugerenciaDeLaIA.canton?.let { cantonCandidato ->
                ZonasDeAtencion.canonico(cantonCandidato)?.let { cantonCanonico ->
                    viewModel.setCanton(cantonCanonico)
                }
            }
        }
    }
}

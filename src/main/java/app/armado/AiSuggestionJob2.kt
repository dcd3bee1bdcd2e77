/*
 * Asks for one suggestion for the typed text and writes the outcome into ArmadoViewModel. Text
 * caught by FiltroDeContenido stops the job before any ArmarConIA call. Otherwise the suggestion's
 * category is applied, and in service-search mode its canton may be applied too.
 */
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
    var sugerenciaDeLaIA: SugerenciaDeLaIA? = null

    val expresionSexual = FiltroDeContenido.loQueNoSePublica(text)
    // A non-null filter result clears the request flag and any old suggestion, shows that result
    // as the selected question, and returns.
    if (expresionSexual != null) {
        viewModel.sugerenciaPedida = false
        viewModel.sugerencia = null
        viewModel.preguntaSeleccionada = expresionSexual
        viewModel.textoBloqueado = false
        return
    }

    try {
        sugerenciaDeLaIA = ArmarConIA.sugerir(text, soBuscarServicio)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not swallowed as a failed suggestion.
        throw e
    } catch (e: Exception) {
        // A failed suggestion leaves sugerenciaDeLaIA as null.
    }
    // A job cancelled during sugerir returns here without writing to the view model.
    if (!isActive) return

    viewModel.sugerenciaPedida = false
    if (sugerenciaDeLaIA != null) {
        viewModel.sugerencia = sugerenciaDeLaIA
        viewModel.aplicarCategoria(sugerenciaDeLaIA.category)
        // The canton is set only when no place is pending, no zones were understood, and canonico
        // recognizes it.
        if (soBuscarServicio && viewModel.pendientesLugar.isEmpty() && viewModel.entendido.zonas.isEmpty()) {
            sugerenciaDeLaIA.canton?.let { cantonCandidato ->
                ZonasDeAtencion.canonico(cantonCandidato)?.let { cantonCanonico ->
                    viewModel.canton = cantonCanonico
                }
            }
        }
    }
}

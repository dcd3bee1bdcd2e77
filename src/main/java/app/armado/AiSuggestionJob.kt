package app.armado

import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.SugerenciaDeLaIA
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.sugerir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/**
 * Pide a la IA el borrador del anuncio. Si falla, deja un aviso y usa la
 * sugerencia local. Si el paso sigue en ARMANDO, llena titulo, descripcion,
 * categoria, notas y precio y pasa a REVISAR.
 */
suspend fun aiSuggestionJob(scope: CoroutineScope, prompt: String, viewModel: ArmadoViewModel) {
    // Checked once the call returns, so a cancelled scope leaves the view model untouched.
    val cancelarSi = { !scope.isActive }
    val ia: SugerenciaDeLaIA? = try {
        ArmarConIA.sugerir(prompt, pedido = false)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; any other failure becomes null
        // and falls back to the local suggestion.
        throw e
    } catch (e: Exception) {
        null
    }
    if (cancelarSi()) return
    if (ia != null) {
        viewModel.sugerenciaAceptada = ia
        viewModel.sinCambios = true
        // The pause runs with the accepted suggestion already set and before the stage check
        // below.
        delay(800)
    } else {
        viewModel.promptGuardado = remoteString("No pude terminarlo con IA. Revisalo y publicalo igual.")
        viewModel.sugerenciaAceptada = viewModel.sugerencia
    }
    // Solo avanza si el paso sigue en ARMANDO.
    if (viewModel.paso == Stage.ARMANDO) {
        // If both suggestions are null, title and description come from construirTitulo and
        // textoLimpio.
        val sugerencia = viewModel.sugerenciaAceptada ?: viewModel.sugerencia
        viewModel.titulo = ArmarConIA.sinPaisEnElTitulo(sugerencia?.title?.takeIf { it.isNotBlank() }
            ?: viewModel.construirTitulo())
        viewModel.descripcion = (sugerencia?.description?.takeIf { it.isNotBlank() }
            ?: viewModel.textoLimpio())
        // The suggested category only replaces a blank trade or "otra", never one already chosen.
        if (sugerencia != null && (viewModel.oficioSlug.isBlank() || viewModel.oficioSlug == "otra")) {
            viewModel.aplicarCategoria(sugerencia.category)
        }
        viewModel.notas = viewModel.resumenPlazo()
        // A null amount leaves the price field empty.
        viewModel.precioTexto = viewModel.monto?.toString() ?: ""
        viewModel.paso = Stage.REVISAR
    }
}

/**
 * Pide a la IA una version del titulo y la descripcion y la aplica solo si el
 * paso sigue en LISTO.
 */
suspend fun aiSuggestionJobListo(scope: CoroutineScope, prompt: String, viewModel: ArmadoViewModel) {
    val cancelarSi = { !scope.isActive }
    val ia: SugerenciaDeLaIA? = try {
        ArmarConIA.sugerir(prompt, pedido = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (cancelarSi()) return
    // Cleared whether or not a suggestion arrived, but only when the scope is still active.
    viewModel.listoParaEnviar = false
    // The stage is checked after the call, since it can change while waiting.
    if (ia != null && viewModel.paso == Stage.LISTO) {
        viewModel.titulo = ArmarConIA.sinPaisEnElTitulo(ia.title)
        viewModel.descripcion = ia.description
        viewModel.sugerenciaAplicada = true
    }
}

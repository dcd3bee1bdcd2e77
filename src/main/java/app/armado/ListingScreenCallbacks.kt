/*
 * Routes one-argument events from the armado screen to ArmadoViewModel, with the caseIndex fixed
 * per instance choosing the target. Each case casts value to the type it expects, so an instance
 * must only receive that type. Case 0 returns a dispose handler and every other case returns Unit.
 */
package app.armado

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import com.renvonex.app.ui.screens.chat.DisposeHandler

/**
 * Callbacks de un parametro de la pantalla de armado; la accion concreta la
 * elige [caseIndex]. El caso 0 es el cuerpo de un DisposableEffect.
 */
class ListingScreenCallbacks(
    private val viewModel: ArmadoViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                value as DisposableEffectScope
                // Builds the handler for the DisposableEffect from the view model and the constant
                // 15.
                return DisposeHandler(viewModel, 15)
            }
            1 -> {
                val uri = value as Uri?
                if (uri != null) {
                    viewModel.fotoUri.value = uri
                    // A new photo only moves the flow while the step is FOTO: an edit resumes
                    // editing, otherwise description generation starts; a null uri changes
                    // nothing.
                    if (viewModel.paso == Stage.FOTO) {
                        if (viewModel.enEdicion) {
                            viewModel.continuarEdicion()
                        } else {
                            viewModel.generarDescripcion()
                        }
                    }
                }
            }
            2 -> viewModel.onTextoCambiado(value as String)
            3 -> viewModel.textoAdicional.value = value as String
            4 -> viewModel.descripcion = value as String
            5 -> viewModel.notas = value as String
            6 -> {
                // Solo digitos, hasta 9.
                val digitos = (value as String).filter { it.isDigit() }
                // For example "1.500 $" becomes "1500", and an input with more than nine digits
                // keeps only the first nine.
                viewModel.precioTexto = digitos.take(9)
            }
            7 -> viewModel.setOpcion(value as String)
            8 -> viewModel.textoAdicional.value = value as String
            9 -> {
                val set = value as Set<String>
                // Prefiere el elemento recien agregado; si no hay, el primero.
                val elegido = (set - viewModel.seleccionActual()).firstOrNull()
                    ?: set.firstOrNull()
                    ?: ""
                // If the current selection is "a" and the set is {a, b}, then "b" is chosen; an
                // empty set selects the empty string.
                viewModel.seleccionar(elegido)
            }
            10 -> viewModel.descripcion = value as String
            11 -> viewModel.setOpcion(value as String)
            12 -> viewModel.titulo = value as String
            13 -> viewModel.setEtiquetas(value as Set<String>)
            else -> {
                // The default case sets the option, confirms it and then clears the sub-option, in
                // that order.
                viewModel.setOpcion(value as String)
                viewModel.confirmarOpcion()
                viewModel.setSubopcion(null)
            }
        }
        return Unit
    }
}

/*
 * Handles two kinds of picker result through one Function1, with the constructor's parameter order
 * fixing the mode. Passing the view model first gives mode 0, which merges dictated text into the
 * current text. Passing the state first gives mode 1, which takes a camera result.
 */
package app.armado

import android.net.Uri
import androidx.compose.runtime.MutableState

private class PickResultHandler : Function1<Any?, Unit> {
    private val mode: Int
    private val valueState: MutableState<*>
    private val viewModel: ArmadoViewModel

    constructor(valueState: MutableState<*>, viewModel: ArmadoViewModel) {
        mode = 1
        this.valueState = valueState
        this.viewModel = viewModel
    }

    constructor(viewModel: ArmadoViewModel, valueState: MutableState<*>) {
        mode = 0
        this.viewModel = viewModel
        this.valueState = valueState
    }

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a String result and a String in valueState; any other type throws
                // ClassCastException.
                val dicho = result as String
                val merged =
                    juntarDictado(valueState.value as String, dicho)
                viewModel.cambiarTexto(merged)
            }
            else -> {
                // A false result does nothing. On true, a non-null URI in valueState becomes the
                // photo. Only on the FOTO stage does the flow then advance a step in
                // service-search mode, or generate the description otherwise.
                if (result as Boolean) {
                    val pendingCameraUri = valueState.value as Uri?
                    if (pendingCameraUri != null) {
                        viewModel.fotoUri = pendingCameraUri
                        if (viewModel.paso == Stage.FOTO) {
                            if (viewModel.buscaServicio) viewModel.avanzarPaso()
                            else viewModel.generarDescripcion()
                        }
                    }
                }
            }
        }
    }
}

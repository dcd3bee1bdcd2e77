package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ModeloDeLasAcciones

/** Olvida la vista guardada y la vuelve a cargar, siempre con datos frescos. */
suspend fun CargarVistaAccion(usuarioId: String, conexionId: String, resultadoSalida: MutableState<ModeloDeLasAcciones.Vista?>) {
    // Forgetting first makes `cargar` fetch again instead of returning the view already saved for
    // this pair.
    ModeloDeLasAcciones.olvidar(usuarioId, conexionId)
    resultadoSalida.value = ModeloDeLasAcciones.cargar(usuarioId, conexionId)
}

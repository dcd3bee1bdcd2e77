package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ModeloDeLasAcciones

// Cargar las acciones para la zona. Se olvida lo previo antes de volver a pedirlas.
internal suspend fun CargarAccionesRed(zona: String, accion: String, salida: MutableState<ModeloDeLasAcciones.Vista>) {
    // Forgetting first keeps cargar from handing back what was stored before.
    ModeloDeLasAcciones.olvidar(zona, accion)
    salida.value = ModeloDeLasAcciones.cargar(zona, accion)
}

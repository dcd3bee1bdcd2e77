package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AcompananteEnElInicio
import com.renvonex.app.data.RemoteConfig

// Carga el acompanante del Inicio solo si la configuracion remota lo tiene activo.
private suspend fun cargarEmbajador(zona: String, usuario: String, configRemota: MutableState<RemoteConfig.State>) {
    embajadoresVistos
    // With the remote flag off, nothing is loaded and the shared companion is left untouched.
    if (!configRemota.value.embajadorEnElInicio) return
    AcompananteEnElInicio.compartido.cargar(zona, usuario)
}

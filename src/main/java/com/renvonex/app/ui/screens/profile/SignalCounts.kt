@file:JvmName("SignalCounts")

package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

/**
 * Applies a new selection of the zones sheet (SelectionUpdateAction2's toggle), as the sheet's
 * `aplicarZonas` does (ZonasSelectionLambda): the selection is stored, the error cleared, and
 * without a save function ([guardar] null) the change is reported at once with the remote flag.
 */
fun updateSelection(
    nuevas: List<String>,
    aDistancia: MutableState<Boolean>,
    elegidas: MutableState<List<String>>,
    error: MutableState<String?>,
    onCambio: (List<String>, Boolean) -> Unit,
    guardar: Function3<*, *, *, *>?,
) {
    elegidas.value = nuevas
    error.value = null
    if (guardar == null) onCambio(nuevas, aDistancia.value)
}

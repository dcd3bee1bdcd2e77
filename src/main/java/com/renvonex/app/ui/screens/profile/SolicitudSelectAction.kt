/*
 * Runs as a callback that updates shared selection state: mode 0 stores the id, mode 1 clears it
 * only if this id is held, and other modes store the whole object.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Solicitud

class SolicitudSelectAction(
    private val solicitud: Solicitud,
    private val selectedState: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> selectedState.value = solicitud.id
            1 -> if (selectedState.value == solicitud.id) selectedState.value = null
            2 -> selectedState.value = solicitud
            else -> selectedState.value = solicitud
        }
    }
}

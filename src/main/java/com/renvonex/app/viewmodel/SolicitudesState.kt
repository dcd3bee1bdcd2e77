package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Solicitud

/**
 * Immutable screen state; all properties are val, so update it with copy().
 */
data class SolicitudesState(
    val available: List<Solicitud>,
    val mine: List<Solicitud>,
    val isLoading: Boolean,
    val selectedTab: Int,
    val loadError: String?,
    /** The solicitud last chosen from a list card (SolicitudesViewModel.selectSolicitud); no screen in the tree reads it yet. */
    val selectedSolicitudId: String? = null,
) {
    /** The lists under the names the Solicitudes screen reads (tabs "Todas" and "Mías"). */
    val allSolicitudes: List<Solicitud> get() = available
    val mySolicitudes: List<Solicitud> get() = mine
}

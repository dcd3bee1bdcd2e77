/*
 * Builds lazy suspend loaders that fetch today's solicitudes with ParaHoy.COLUMNAS when they are
 * invoked.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.ParaHoy

internal fun HomeViewModel.paraHoyLoader(): suspend () -> Any? = { fetchSolicitudes(ParaHoy.COLUMNAS.value) }

internal fun solicitudesParaHoyLoader(id: String): suspend () -> Any? = {
    SolicitudesViewModel.loadParaHoy(id, ParaHoy.COLUMNAS)
}

/*
 * Removes one solicitud from a profile through EliminarDelPerfil and reports the outcome. On
 * success, the client's solicitudes are reloaded before onSuccess runs. On failure, the returned
 * message is passed to onError.
 */
package com.renvonex.app.viewmodel

internal class EliminarSolicitudJob(
    private val solicitudId: String,
    private val clientId: String,
    private val reason: String,
    private val viewModel: SolicitudesViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend fun run() {
        val resultado = com.renvonex.app.data.EliminarDelPerfil.solicitud(
            id = solicitudId,
            userId = clientId,
            desde = reason
        )
        when (resultado) {
            com.renvonex.app.data.EliminarDelPerfil.Resultado.Hecho -> {
                viewModel.loadSolicitudes(clientId)
                onSuccess()
            }

            is com.renvonex.app.data.EliminarDelPerfil.Resultado.Fallo -> onError(resultado.mensaje)
        }
    }
}

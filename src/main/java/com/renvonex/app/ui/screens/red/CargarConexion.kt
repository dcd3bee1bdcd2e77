/*
 * Loads the connection for idConexion and stores its JSON in estado, or null for any non-Ok
 * response.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza

private suspend fun CargarConexion(idConexion: String, estado: MutableState<Any?>) {
  estado.value = RedDeConfianza.conexionCon(idConexion).let {
    val onOk = (it as? RedDeConfianza.Respuesta.Ok)
    onOk?.json
  }
}

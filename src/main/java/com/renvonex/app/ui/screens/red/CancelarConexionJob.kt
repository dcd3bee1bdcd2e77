package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.TextosDeTuEquipo
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/* Cancela la conexion en el servidor, avisa con el texto que arma
   cancelarListo a partir de la respuesta, cierra el dialogo y suma una
   recarga. */
fun CancelarConexionJob(
    datosConexion: InvitacionPorCancelar,
    contexto: Context,
    estadoCancelando: MutableState<String?>,
    recarga: MutableIntState
): suspend CoroutineScope.() -> Unit = {
    val jsonDeCancelar = RedJerarquiaApi.cancelar(datosConexion.invitacionId)
        .let { (it as? RedDeConfianza.Respuesta.Ok)?.json }
    Toast.makeText(
        contexto,
        TextosDeTuEquipo.cancelarListo(jsonDeCancelar, datosConexion.zona),
        Toast.LENGTH_LONG
    ).show()
    estadoCancelando.value = null
    recarga.intValue += 1
    Unit
}

package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.EquipoSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.ResultadoDeRetirar
import com.renvonex.app.data.TextosDeTuEquipo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The team panel's calls (EquipoUi runs them off the main thread); each tells the user how it
// went with a toast.

/** Reads the team of [zonaId] (or of the user's own zone). A failed call reads as no answer. */
suspend fun leerElEquipo(zonaId: String?): EquipoSalida {
    val json = (RedJerarquiaApi.miEquipo(zonaId) as? RedDeConfianza.Respuesta.Ok)?.json
    return TextosDeTuEquipo.equipo(json)
}

/** Cancels the ambassador invitation [invitacionId] and says how it went. */
suspend fun hacerCancelarPedidoEquipo(context: Context, invitacionId: String) {
    val json = (RedJerarquiaApi.cancelar(invitacionId) as? RedDeConfianza.Respuesta.Ok)?.json
    avisar(context, TextosDeTuEquipo.cancelarListo(json))
}

/** Withdraws the request [pedidoId] to open a zone and says how it went. */
suspend fun hacerRetirarPedidoEquipo(context: Context, pedidoId: String) {
    val aviso = when (val resultado = RedDistritos.retirarPedido(pedidoId)) {
        is ResultadoDeRetirar.Retirado -> resultado.aviso
        is ResultadoDeRetirar.Rechazado -> resultado.aviso
        is ResultadoDeRetirar.SinInternet -> resultado.aviso
    }
    avisar(context, aviso)
}

// A toast needs the main thread.
private suspend fun avisar(context: Context, texto: String) = withContext(Dispatchers.Main) {
    Toast.makeText(context, texto, Toast.LENGTH_LONG).show()
}

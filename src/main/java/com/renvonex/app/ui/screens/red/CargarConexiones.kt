package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.c_2

/**
 * Confianza: sólo las conexiones de cuenta. Se descartan las que traen
 * `cuenta` en falso; sin respuesta válida la lista se lee de un json nulo.
 */
suspend fun CargarConexiones(conexiones: MutableState<List<c_2>>) {
    val j = (RedDeConfianza.misConexiones() as? RedDeConfianza.Respuesta.Ok)
        ?.json
    conexiones.value = LeerRed.lista(j, "conexiones").filter {
        // `!= false` keeps entries whose `cuenta` is missing or unreadable; only an explicit false
        // drops a connection.
        LeerRed.si(it, "cuenta") != false
    }
}

package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CamyEnElInicio

/**
 * Un enlace de la tarjeta de Camy (TarjetaEnlacesRow): registra el evento como la tarjeta del
 * inicio (components/DeferredActionFunction, caso 6: "postularme" o "proponer" y la zona) y
 * levanta el estado que la fila recibe.
 */
internal fun aplicar(postularme: Boolean, tarjeta: CamyEnElInicio.Tarjeta, estado: MutableState<Boolean>) {
    InvitadosUi.registrarEvento(
        "embajador_comunidad_tarjeta",
        "accion" to (if (postularme) "postularme" else "proponer"),
        "zona_id" to tarjeta.zonaId,
    )
    estado.value = true
}

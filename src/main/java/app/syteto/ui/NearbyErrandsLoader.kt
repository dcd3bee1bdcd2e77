/*
 * Refreshes three caller-owned states from a nearby-errands query. When disabled, it clears them;
 * otherwise it reads the device position if location permission is granted and asks
 * SytetoRed.cercaV2 for results.
 */
package app.syteto.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.Punto

private suspend fun cargarSytetoCercanos(
    enabled: Boolean,
    context: Context,
    activo: MutableState<Boolean>,
    haceSyteto: MutableState<Boolean>,
    syteto: MutableState<List<MandadoCercano>>,
) {
    // When disabled, all three states are reset and no request is made.
    if (!enabled) {
        activo.value = false
        haceSyteto.value = false
        syteto.value = emptyList()
        return
    }

    // Sin permiso de ubicación se consulta sin punto de referencia
    var ubicacionActual = null as Punto?
    if (LiveLocationManager.hasPermission(context)) {
        ubicacionActual = LiveLocationManager.getCurrentCoordinate(context, false)?.let {
            Punto(it.lat, it.lng)
        }
    }

    // A null response returns early and leaves the states at their previous values.
    val respuesta = SytetoRed.cercaV2(ubicacionActual) ?: return
    // Null flags count as false, and a null list counts as empty.
    val esActivo = respuesta.activo == true
    val esHaceSyteto = respuesta.haceSyteto == true
    val list = respuesta.syteto ?: emptyList()
    activo.value = esActivo
    haceSyteto.value = esHaceSyteto
    syteto.value = list
}

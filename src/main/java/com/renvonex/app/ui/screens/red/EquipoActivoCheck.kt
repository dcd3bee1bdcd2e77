package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import kotlinx.serialization.json.JsonObject

/*
 * Marca el equipo como activo solo para niveles de cantón o provincia cuyo
 * equipo responde ok, activo y con distritos activos.
 */
suspend fun equipoActivoCheck(
    redJson: MutableState<JsonObject?>,
    equipoActivo: MutableState<Boolean>,
    zonaIdState: MutableState<String?>,
) {
    val red = redJson.value ?: return
    val nivel = LeerRed.texto(red, "nivel")
    // Any other nivel, including a missing one, clears the flag without calling the API.
    if (nivel != "canton" && nivel != "provincia") { equipoActivo.value = false; return }
    // The zona_id in the red wins over the stored one. Both may be null.
    val zonaId = LeerRed.texto(red, "zona_id") ?: zonaIdState.value
    val j = when (val r = RedJerarquiaApi.miEquipo(zonaId)) {
        is RedDeConfianza.Respuesta.Ok -> r.json
        else -> null
    }
    // Non-Ok responses give j = null, so the result is false. All three fields must be exactly
    // true.
    equipoActivo.value = LeerRed.si(j, "ok") == true &&
        LeerRed.si(j, "activo") == true &&
        LeerRed.si(j, "distritos_activo") == true
}

/*
 * Fills two Compose states for the invite screen in order: first the canton state from
 * loadAmbassadorTexts, then the zone list only when a zone id exists, and finally logs a view
 * event whether or not a zone id was present.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDeConfianza.Respuesta

/**
 * Carga quién invita y, si hay zona del cantón, hasta 6 cosas que le faltan;
 * al final registra la vista.
 */
suspend fun LoadMissingRequirements(
    usuarioId: String,
    datos: InvitarAcaDatos,
    cantonState: MutableState<QuienInvita?>,
    zonaState: MutableState<List<String>?>
) {
    cantonState.value = loadAmbassadorTexts(usuarioId, datos.canton)

    // Without a zone id, zonaState keeps whatever value it already held.
    val zonaId = datos.cantonZonaId
    if (zonaId != null) {
        // A non-Ok answer gives a null json, which is handed to LeerRed.lista unchanged.
        val json = (RedDeConfianza.miZona(zonaId) as? Respuesta.Ok)?.json
        val falta = LeerRed.lista(json, "lo_que_falta")
        // Each entry prefers etiqueta over categoria and is trimmed; blank or missing labels are
        // dropped before the cap, so 8 entries with 2 blanks still yield 6.
        zonaState.value = falta.mapNotNull { item ->
            (LeerRed.texto(item, "etiqueta") ?: LeerRed.texto(item, "categoria"))
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        }.take(6)
    }

    AnalyticsTracker.track("red_invitar_aca_visto", "canton" to datos.canton)
}

package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.ProduceStateScope
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

/** Carga la semana de la zona abierta.
 *
 *  Solo se pide cuando la zona abierta es la propia, y nunca para una red
 *  de nivel distrito: en esos casos queda vacía. */
internal suspend fun SemanaDeZonaLoader(
    scope: ProduceStateScope<Int?>,
    distritoId: String?,
    targetZonaId: String?,
    redJson: JsonObject?,
) {
    // A null distritoId never matches, so the week loads only when distritoId equals targetZonaId.
    if (distritoId == null || distritoId != targetZonaId) { scope.value = null; return }

    // A null redJson does not count as district level, so loading goes on with a null zona id.
    val enDistrito = redJson != null &&
        LeerRed.texto(redJson, "nivel") == "distrito"
    if (enDistrito) { scope.value = null; return }

    val zonaId = redJson?.let { LeerRed.texto(it, "zona_id") }
    // Any response other than Ok leaves the week null.
    val objetivo = (RedDeConfianza.miZona(zonaId) as? RedDeConfianza.Respuesta.Ok)?.json
    scope.value = objetivo?.let { EmbajadorEnElInicio.semanaDe(it) }
}

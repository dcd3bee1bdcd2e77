/*
 * Fills one shared state slot from a request id, or sends a category suggestion, depending on
 * mode. With mode 0 it reads the slot as the user's own category text and submits it as a
 * suggestion tied to solicitudId. Any other mode clears the slot, then fills it with the
 * in-progress errand when one comes back, otherwise with the nearby errand whose id matches, or
 * false.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoCercaRespuesta
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens

class MandadoCercanoLoader(val mode: Int, val solicitudId: String?, val resultState: MutableState<Any?>) {
    suspend fun execute(): Unit {
            if (mode == 0) {
                val catOtra = resultState.value as String
                ProfileServiceScreens.suggestCategory(catOtra, solicitudId, "solicitud")
            } else {
                // Al sondear, no dejamos un aviso viejo.
                resultState.value = null
                // El mandado en curso tiene prioridad sobre el aviso cerca.
                val enCurso: MandadoEnCursoRespuesta? = app.renvonex.nav.UiEffect.withDeliveredFlag(SytetoRed.enCurso(solicitudId.orEmpty()))
                if (enCurso != null) {
                    resultState.value = enCurso
                } else {
                    val respuesta: SytetoCercaRespuesta? = if (SytetoRed.perilla()) SytetoRed.cerca() else null
                    val mandadoCercano: MandadoCercano? = respuesta?.let { r ->
                        if (r.activo == true) {
                            r.syteto?.firstOrNull { m -> m.id.equals(solicitudId, ignoreCase = true) }
                        } else {
                            null as MandadoCercano?
                        }
                    }
                    // False rather than null marks a finished lookup with no match, which keeps it
                    // apart from the null set at the start of the lookup.
                    resultState.value = mandadoCercano ?: false
                }
            }
    }
}

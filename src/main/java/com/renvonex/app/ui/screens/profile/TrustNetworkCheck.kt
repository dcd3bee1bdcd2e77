/*
 * Looks up the trust-network place for the typed input and maps the three answer kinds onto the
 * data, error and not-found states. When the user's own place is active but has no zone, it also
 * resolves a district code saved from a link and shows it as a shared reference place. A saved
 * code that the server reports as missing or rejects is deleted.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritosApi
import kotlinx.serialization.json.JsonObject

private suspend fun trustNetworkCheck(
    context: Context,
    miLugarInput: MutableState<String>,
    trustNetworkData: MutableState<JsonObject?>,
    trustNetworkError: MutableState<Boolean>,
    trustNetworkNotFound: MutableState<Boolean>,
    sharedPlace: MutableState<JsonObject?>,
) {
    when (val r = RedDistritosApi.miLugar(miLugarInput.value)) {
        is RedDeConfianza.Respuesta.Fallo -> {
            // Si ya hay datos cargados se conservan; sin datos se marca el error.
            if (trustNetworkData.value == null) trustNetworkError.value = true
        }
        is RedDeConfianza.Respuesta.NoExiste -> {
            // Only the not-found flag changes here. The earlier data, the error flag and the
            // shared place keep their values.
            trustNetworkNotFound.value = true
        }
        is RedDeConfianza.Respuesta.Ok -> {
            // Any value other than true, including a missing field, counts as an error and returns
            // before the data, the not-found flag or the shared place are touched.
            if (LeerRed.si(r.json, "ok") != true) {
                trustNetworkError.value = true
                return
            }
            trustNetworkError.value = false
            trustNetworkNotFound.value = false
            trustNetworkData.value = r.json
            // The shared place is cleared first, so an earlier reference does not linger when the
            // condition below is false or the lookup fails.
            sharedPlace.value = null
            // Lugar propio activo pero sin zona: si quedó guardado un distrito
            // de un link, se carga como lugar de referencia.
            val miLugarVacio = LeerRed.si(r.json, "activo") == true &&
                LeerRed.texto(LeerRed.objeto(r.json, "distrito"), "zona_id") == null
            if (miLugarVacio) {
                // With no saved code, nothing else happens and the shared place stays null.
                DistritoDelLink.leer(context)?.let { codigo ->
                    when (val amigo = RedDistritosApi.lugarDeUnDistrito(codigo)) {
                        is RedDeConfianza.Respuesta.Ok -> {
                            if (LeerRed.si(amigo.json, "ok") == true) {
                                sharedPlace.value = amigo.json
                            } else {
                                // An answer whose "ok" field is not true deletes the saved code,
                                // the same as a missing district.
                                DistritoDelLink.borrar(context)
                            }
                        }
                        // Código inexistente → se borra el guardado.
                        is RedDeConfianza.Respuesta.NoExiste -> DistritoDelLink.borrar(context)
                        // Fallo → se deja el código guardado.
                        is RedDeConfianza.Respuesta.Fallo -> Unit
                    }
                }
            }
        }
    }
}

/*
 * Turns location sharing for a mandado on or off. Turning it off stops the service only if the
 * service is sharing this same mandadoId. Turning it on does anything only when sesion is null.
 * With permission already granted it starts the service for destinatario; otherwise it launches
 * the permission request once, with solicitado keeping it from launching again.
 */
package app.syteto.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CompartirMandadoService

internal suspend fun compartirMandadoToggle(
    compartir: Boolean, mandadoId: String, contexto: Context,
    sesion: String?, destinatario: String,
    lanzadorPermisos: ActivityResultLauncher<Array<String>>,
    permisos: Array<String>, permisoConcedido: MutableState<Boolean>,
    solicitado: MutableState<Boolean>
) {
    if (!compartir) {
        if (CompartirMandadoService.compartiendo.value == mandadoId) {
            CompartirMandadoService.parar(contexto)
        }
    } else if (sesion == null) {
        // Sin permiso concedido, los permisos se piden una sola vez
        if (permisoConcedido.value) {
            CompartirMandadoService.arrancar(contexto, mandadoId, destinatario)
        } else if (!solicitado.value) {
            solicitado.value = true
            lanzadorPermisos.launch(permisos)
        }
    }
}

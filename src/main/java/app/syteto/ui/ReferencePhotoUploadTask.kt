/*
 * Uploads a reference photo under the given file name, then hands back either a copy of the
 * details carrying the returned URL or a text looked up under "foto".
 */
package app.syteto.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.SytetoV2.Detalles

internal suspend fun ReferencePhotoUploadTask(context: Context, photoUri: Uri, fileName: String, onPhotoAttached: (Detalles) -> Unit, detalles: Detalles, onNoPhoto: (String) -> Unit, uploading: MutableState<Boolean>) {
    val url = SytetoRed.subirFotoDeReferencia(context, photoUri, fileName)
    // The uploading flag is cleared before either callback runs, whether or not a URL came back.
    uploading.value = false
    if (url != null) onPhotoAttached(detalles.copy(fotoUrl = url)) else onNoPhoto(SytetoV2.texto("foto"))
}

package app.syteto.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.ResultadoDeSyteto
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.remoteString

internal suspend fun ReceiptUploadTask(context: Context, checkpoint: DealCheckpoint, purchaseIndex: Int, onSuccess: () -> Unit, onFailure: () -> Unit, photoUri: MutableState<Uri?>, uploading: MutableState<Boolean>, errorMessage: MutableState<String?>) {
    // Without a photo the step is marked with no receipt; a failed upload leaves it unmarked.
    val photo = photoUri.value
    // recibo is null both without a photo and after a failed upload; the next check tells them
    // apart.
    val recibo = photo?.let { SytetoRed.subirRecibo(context, it, SytetoRed.miId() ?: "") }
    // A photo whose upload returned null stops here, so loCompre is never called.
    if (photo != null && recibo == null) {
        uploading.value = false
        errorMessage.value = remoteString(
            "No se pudo subir la foto. El paso quedó sin marcar.",
            "No se pudo subir la foto. El paso quedó sin marcar.",
        )
        return
    }
    // Each outcome clears uploading; a failure shows the returned text as the error.
    when (val r = SytetoRed.loCompre(checkpoint.id, purchaseIndex, recibo)) {
        is ResultadoDeSyteto.Hecho -> {
            uploading.value = false
            onSuccess()
            onFailure()
        }
        is ResultadoDeSyteto.Fallo -> {
            uploading.value = false
            errorMessage.value = remoteString(r.texto, r.texto)
        }
    }
}

/**
 * The launch block the restored ProfileActionLauncher (its else kind, a tramo's receipt) builds with the same eight values,
 * handed on to the function above in the order given. The states come untyped from the launcher's fields.
 */
internal class ReceiptUploadTask(
    private val context: Context,
    private val checkpoint: DealCheckpoint,
    private val purchaseIndex: Int,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val photoUri: MutableState<*>,
    private val uploading: MutableState<*>,
    private val errorMessage: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ReceiptUploadTask(
        context, checkpoint, purchaseIndex, onSuccess, onFailure, photoUri as MutableState<Uri?>,
        uploading as MutableState<Boolean>, errorMessage as MutableState<String?>,
    )
}

package app.syteto.ui

import android.content.Context
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.Punto
import androidx.compose.runtime.MutableState

/**
 * Gets the current location and passes it to onLocated when it lies in
 * Costa Rica; otherwise, or when no location is available, shows the
 * fallback text.
 */
suspend fun LocateUserCoroutine(
    context: Context,
    onLocated: (Punto) -> Unit,
    fallbackText: String,
    state: MutableState<Boolean>,
    message: MutableState<String?>
) {
    val c = LiveLocationManager.getCurrentCoordinate(context, false)
    // Cleared before the result is checked, so it ends false on both branches.
    state.value = false
    val p = c?.let { Punto(it.lat, it.lng) }
    // A missing location and a point outside Costa Rica both lead to the fallback text.
    if (p != null && SytetoV2.enCostaRica(p)) {
        onLocated(p)
    } else {
        message.value = fallbackText
    }
}

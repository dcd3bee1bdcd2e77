/*
 * Waits four seconds, then calls Avisos.drenar, but only when a Momento is set, forceDrain is true
 * and isOffline is false, so drenar always receives false and true.
 */
package app.nav.routes

import android.content.Context
import com.renvonex.app.data.Avisos
import coroutines.delay
import runtime.MutableState

suspend fun avisosDrainCoroutine(context: Context, momentoState: MutableState<Avisos.Momento?>, forceDrain: Boolean, isOffline: Boolean) {
    if (momentoState.value == null) return
    if (!forceDrain) return
    if (isOffline) return
    // Espera 4 s antes de drenar los avisos pendientes
    delay(4000)
    com.renvonex.app.data.Avisos.drenar(context, isOffline, forceDrain)
}

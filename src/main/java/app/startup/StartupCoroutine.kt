package app.startup

import android.app.Activity
import com.renvonex.app.data.Avisos
import kotlinx.coroutines.CoroutineScope

/**
 * What MainActivity runs in its lifecycleScope each time it comes back to the front (onResume):
 * the notifications state is read again through the Activity, so a return from the system's
 * notification settings updates the banners and closes the permission sheets (Avisos.registrar
 * looks for the Activity behind the context to read the permission rationale).
 */
class StartupCoroutine(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Avisos.registrar(activity)
    }
}

/*
 * Marks the PasoLlegue step for a deal through the Supabase target, attaching the current
 * coordinate when sharing is requested, and then stops the live location share when
 * PasoLlegue.terminaLaCompartida allows it. Remote config is loaded first, so the pasoLlegue flag
 * is read after loading, and the function does nothing while that flag is off.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Deal
import java.util.concurrent.CancellationException

internal suspend fun marcarLlegueCoroutine(compartir: Boolean, context: Context, trato: Deal) {
    RemoteConfig.ensureLoaded()
    if (!RemoteConfig.state.value.pasoLlegue) return
    val coord = if (compartir) LiveLocationManager.getCurrentCoordinate(context) else null
    // When there is no coordinate, the reason is "sin_senal" if sharing was asked but no
    // coordinate came back, and "permiso" if sharing was not asked; with a coordinate the reason
    // is null.
    val motivo = if (coord != null) null else if (compartir) "sin_senal" else "permiso"
    PasoLlegue.marcar(PasoLlegue.Supabase, trato.id, coord?.let { it.lat to it.lng }, motivo)
    val rastreo = LiveLocationManager.activeShareTo.value
    if (!PasoLlegue.terminaLaCompartida(rastreo, LiveLocationManager.temaActivo(), trato)) return
    try {
        LiveLocationManager.stopSharing()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; only other failures from
        // stopSharing are swallowed.
        throw e
    } catch (e: Exception) {
        // Failing to stop the live share is ignored.
    }
}

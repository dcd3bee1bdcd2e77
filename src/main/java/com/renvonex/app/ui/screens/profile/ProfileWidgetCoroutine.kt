@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.ui.screens.chat.ChatFlowCollector

/**
 * Tareas en segundo plano que solo necesitan el contexto; [variant] elige cuál se ejecuta.
 */
class ProfileWidgetCoroutine(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The launch block AvisoUtil.java builds (as red's CompartirInvitacion; the continuation slot is unused).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Variants 0 and 1 both open the OVI page (PerfilFiscalScreen's two onAbrirOvi launches). Any value outside 0–3 collects
        // FavoritesStore.fallos, which suspends run() until that flow completes.
        when (variant) {
            0 -> abrirOvi(context)
            1 -> abrirOvi(context)
            2 -> Avisos.registrar(context)
            // Sincroniza los receptores de widgets guardados por Glance con los instalados de este paquete.
            3 -> GlanceAppWidgetManager(context).cleanReceivers()
            else -> FavoritesStore.fallos.collect(ChatFlowCollector(context, 2))
        }
    }
}

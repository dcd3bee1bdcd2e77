package com.renvonex.app.data

import android.content.Context
import app.widget.WidgetSync
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receptor de notificaciones de OneSignal. Según el `type` del payload actualiza el
 * widget y, si hay sesión, recalcula y reconcilia el trabajo en curso del usuario.
 * Todo corre en segundo plano y los errores se ignoran.
 */
class PushExtension : INotificationServiceExtension {
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val ctx = event.context.applicationContext
        // A payload that cannot be read leaves tipo null instead of aborting the handler.
        val tipo = runCatching { event.notification.additionalData?.optString("type") }.getOrNull()
        // The callback returns at once; work runs in an unscoped Default coroutine and runCatching
        // swallows any failure.
        CoroutineScope(Dispatchers.Default).launch {
            runCatching {
                WidgetSync.notificationTitle(tipo)?.let { title ->
                    WidgetSync.refreshIfStale(ctx, title, System.currentTimeMillis())
                }
                // Si la sesión no termina de inicializarse se sigue igual con el usuario actual.
                runCatching { supabase.auth.awaitInitialization() }
                // Without a signed-in user only the widget refresh runs; recalculation and
                // reconciliation are skipped.
                val userId = supabase.auth.currentUserOrNull()?.id ?: return@launch
                WidgetSync.recalculate(ctx, userId)
                TrabajoEnCurso.reconciliar(ctx, userId)
            }
        }
    }
}

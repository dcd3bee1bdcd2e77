package com.renvonex.app.data

import android.content.Context
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

/**
 * Diagnóstico de crashes con Sentry.
 *
 * Sin un DSN válido no se inicializa nada y la app sigue igual; cualquier
 * fallo del reporte se traga sin cortar el flujo.
 */
object Diagnostico {

    /** Listo para mandar un reporte: hay DSN y empieza con https://. */
    fun prendido(dsn: String?): Boolean =
        !dsn.isNullOrBlank() && dsn.trim().startsWith("https://")

    /**
     * Prende el reporte. Sin DSN no hace nada y no tira nada.
     */
    fun iniciar(ctx: Context, dsn: String = "") {
        // Without an https DSN, return before touching Sentry so the SDK is never set up.
        if (!prendido(dsn)) return
        try {
            // Anything thrown during init is caught, so a bad configuration never reaches the
            // caller.
            SentryAndroid.init(ctx, AndroidLogger()) { opciones ->
                opciones.dsn = dsn.trim()
                opciones.environment = "produccion"
                opciones.release = "com.renvonex.app@5.76+106"
                // Sin datos personales, sin trazas, sin capturas ni jerarquía de vistas.
                opciones.isSendDefaultPii = false
                // A zero sample rate sends no performance traces; only errors and breadcrumbs go
                // out.
                opciones.tracesSampleRate = 0.0
                opciones.isAttachScreenshot = false
                opciones.isAttachViewHierarchy = false
            }
        } catch (t: Throwable) {
            io.sentry.util.b_2.k(t)
        }
    }

    /**
     * Adjunta la cuenta a los próximos reportes. Pasar null para quitarla.
     */
    fun usuario(userId: String?) {
        try {
            // Null clears the user. Lowercasing keeps one account under one id whatever its case.
            Sentry.setUser(userId?.let { u -> User().also { it.id = u.lowercase() } })
        } catch (t: Throwable) {
            io.sentry.util.b_2.k(t)
        }
    }

    /**
     * Agrega una migaja que acompaña a un reporte posterior.
     */
    fun migaja(
        categoria: String,
        mensaje: String,
        datos: Map<String, Any> = emptyMap(),
        aviso: Boolean = false,
    ) {
        try {
            val m = Breadcrumb()
            m.category = categoria
            m.message = mensaje
            // Warnings are marked apart from the informational breadcrumbs.
            m.level = if (aviso) SentryLevel.WARNING else SentryLevel.INFO
            datos.forEach { (k, v) -> m.setData(k, v) }
            Sentry.addBreadcrumb(m)
        } catch (t: Throwable) {
            io.sentry.util.b_2.k(t)
        }
    }
}

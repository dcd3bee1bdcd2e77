package com.renvonex.app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The home's location strip ("franja"), shown while the app has no location permission: what its button does. The
 * first tap asks for the permission (the caller marks the ask first, then launches the request); once asked, Android
 * may not show the prompt again, so later taps open the app's settings page, where the permission is granted by hand.
 * (The restored tap handler, c0.i_2 kind 18, switches over the two actions with no other branch.)
 */
object FranjaUbicacion {
    enum class Accion { PEDIR_PERMISO, ABRIR_AJUSTES }

    private const val PREFS = "franja_ubicacion"
    private const val PREGUNTADO = "preguntado"

    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun accionActual(ctx: Context): Accion =
        if (prefs(ctx).getBoolean(PREGUNTADO, false)) Accion.ABRIR_AJUSTES else Accion.PEDIR_PERMISO

    fun marcarPreguntado(ctx: Context) {
        prefs(ctx).edit().putBoolean(PREGUNTADO, true).apply()
    }

    /** Hasta cuándo (ms) queda cerrada la franja: [Avisos.franjaCerradaHasta] (ChatLifecycleObserver kind 2, home ShareActionLambda kind 0). */
    fun cerradaHasta(ctx: Context): Long = Avisos.franjaCerradaHasta(ctx)

    /** Cierra la franja: [Avisos.cerrarFranja] (home ShareActionLambda kind 0). */
    fun cerrar(ctx: Context) = Avisos.cerrarFranja(ctx)

    fun abrirAjustes(ctx: Context) {
        runCatching {
            // The flag is needed because `ctx` may not be an Activity; a failure to open the page is ignored.
            ctx.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}

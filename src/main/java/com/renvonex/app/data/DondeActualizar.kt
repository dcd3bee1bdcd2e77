package com.renvonex.app.data

import android.content.Context
import android.os.Build
import java.net.URI

/**
 * A dónde se le manda a la persona para que se actualice.
 *
 * Por defecto es [RENVONEX_ANDROID]. Una URL remota válida tiene prioridad, y la ficha de
 * Play solo se usa si la app la instaló Play y la ficha existe.
 */
object DondeActualizar {
    /** La página de descarga de la app. */
    const val RENVONEX_ANDROID = "https://renvonex.app/android"

    /** Ficha de la app en Play. */
    const val PLAY = "https://play.google.com/store/apps/details?id=com.renvonex.app"

    /** El nombre del paquete que delata la instalación desde Play (ver [instalador]). */
    const val INSTALADOR_PLAY = "com.android.vending"

    /** Si la ficha de [PLAY] existe. */
    const val HAY_FICHA_EN_PLAY = false

    /** Los únicos hosts aceptados para una URL remota. */
    private val HOSTS = setOf("renvonex.app", "play.google.com")

    /**
     * El paquete que instaló la app, o `null` si no se sabe. Desde API 30 se lee del origen de
     * instalación; antes, con el método anterior.
     */
    fun instalador(ctx: Context): String? = runCatching {
        // Any failure, such as an unknown package, yields null, which destino handles as not
        // installed from Play.
        val pm = ctx.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(ctx.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION") pm.getInstallerPackageName(ctx.packageName)
        }
    }.getOrNull()

    /**
     * La URL a la que se le manda:
     * - la remota, recortada, si es válida (ver [urlValida]);
     * - la ficha en Play si instaló Play y [hayFichaEnPlay];
     * - si no, [RENVONEX_ANDROID].
     */
    fun destino(
        instalador: String?,
        urlRemota: String?,
        hayFichaEnPlay: Boolean = HAY_FICHA_EN_PLAY,
    ): String {
        val del = urlRemota
            ?.takeIf { urlValida(it) }
            // Un espacio de más alrededor de la URL se quita.
            ?.trim()
        if (del != null) return del
        return if (instalador == INSTALADOR_PLAY && hayFichaEnPlay) PLAY else RENVONEX_ANDROID
    }

    /** Acepta solo https, sin datos de usuario, sin puerto explícito y con un host de [HOSTS]. */
    fun urlValida(url: String?): Boolean {
        val u = url?.trim()?.ifBlank { null } ?: return false
        // A malformed string throws in URI(); here it just counts as invalid.
        val uri = runCatching { URI(u) }.getOrNull() ?: return false
        if (uri.scheme != "https") return false
        if (uri.rawUserInfo != null) return false
        // -1 means no port was written, so even an explicit :443 is rejected.
        if (uri.port != -1) return false
        // Opaque or hostless URIs give a null host, which is never in HOSTS. Lowercasing lets
        // "RENVONEX.APP" match.
        return uri.host?.lowercase() in HOSTS
    }
}

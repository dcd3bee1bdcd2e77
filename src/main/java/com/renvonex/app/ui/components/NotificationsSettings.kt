package com.renvonex.app.ui.components

import android.content.Context
import com.renvonex.app.data.Avisos

/** The notification banners' two actions (PermissionComponents.kt): open the app's notification settings, close the banner. */
object NotificationsSettings {
    fun open(context: Context) = Avisos.abrirAjustes(context)

    fun dismiss(context: Context) = Avisos.cerrarFranja(context)
}

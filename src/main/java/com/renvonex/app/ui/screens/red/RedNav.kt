package com.renvonex.app.ui.screens.red

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/** Navigation options of the network's screens (aceptarInvitacionCoroutine opens the barrio with [compartir]). */
object RedNav {
    /** Opening a screen reached from a shared link or an invitation: one copy on top. */
    val compartir: NavOptions = navOptions { launchSingleTop = true }
}

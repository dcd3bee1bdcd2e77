package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.login.remoteStringOrDefault

/** Fixed button labels of the profile and solicitud screens; the tree holds no text for them (remote texts). */
object ProfileComposableSingletons {
    /** the button that cancels the solicitud (ScreenContentLambda variant 1: ActionLambda case 3) */
    val respuestaButtonContent: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault("Cancelar solicitud")) }
    /** the button of the wallet welcome (ProfileComposables4 case 2), under "configurá tus cobros una sola vez" */
    @JvmField val walletButtonContent: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault("Configurar cobros")) }
    /** the title of the settings' logout dialog (ChatScreenLambda9 variant 2), as ProfileScreenLambdas' last case draws it */
    @JvmField val logoutDialogContent: @Composable () -> Unit = { Text("\u00bfCerrar sesi\u00f3n?") }
}

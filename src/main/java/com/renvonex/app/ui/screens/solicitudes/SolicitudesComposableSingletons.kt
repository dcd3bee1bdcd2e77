package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.login.remoteStringOrDefault

/**
 * Fixed button labels of the solicitud owner's sheet (ScreenContentLambda variant 4). The tree holds no text for
 * them: each is a remote text named after what its button does.
 */
object SolicitudesComposableSingletons {
    /** the button to the solicitud's process (NavigateAction mode 0, "solicitud_process/<id>") */
    val openButtonContent: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault("Ver proceso")) }

    /** the button that scrolls the sheet (RedBarriosLambda kind 18 on its ScrollState) while nobody applied yet */
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault("Ver detalles")) }

    /** the applications button while nobody applied yet (NavigateAction mode 2, "solicitud_applications/<id>") */
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault("Ver postulaciones")) }
}

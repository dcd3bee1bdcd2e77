package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed composable contents of the red screens, shared as button contents. */
object RedComposableSingletons {
    /** The menu button of a connection row (ScreenContentLambda variant 3), as in SinEmbajadorContent: ⋮ */
    val menuButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }

    /** The search field's placeholder of the "propose someone" sheet (deals' DealsLambda kind 4). */
    val searchPlaceholder: @Composable () -> Unit = { Text("Buscar por nombre") }

    /** The propose button of a member row of that sheet. */
    val proposeButtonContent: @Composable RowScope.() -> Unit = { Text("Proponer") }
}

package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.login.remoteStringOrDefault

/**
 * The label of the applications buttons of the solicitud owner's sheet (ScreenContentLambda variant 4, kinds 0
 * and 1, both leading to "solicitud_applications/<id>"): "Ver postulaciones" with the count of [count] when known.
 */
class CountLabelContent(private val count: MutableState<*>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val n = count.value as Int?
            val label = remoteStringOrDefault("Ver postulaciones")
            Text(if (n == null) label else "$label ($n)")
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/*
 * Renders an AccionChatEmbajador inside a row by passing its titulo, looked up through
 * remoteStringOrDefault with a null fallback, to ib_2.b.
 */
package com.renvonex.app.ui.screens.chat

import app.ui.login.remoteStringOrDefault
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.tasks.ib_2

@Composable
internal fun RowScope.BotonAccionEmbajadorContent(accion: AccionChatEmbajador) {
    ib_2.b(text = remoteStringOrDefault(accion.titulo, null))
}

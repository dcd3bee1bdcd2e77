/*
 * Renders the barrio chat's empty state as a centred column: the Vacio text, dimmed to 65%
 * opacity, and, only when the model carries a boton, an invite button below it.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.ui.screens.profile.AvisoUtil as InvitarDesdeChat // its kind 2 launches CompartirInvitacion (shares the invite)
import kotlinx.coroutines.CoroutineScope

@Composable
fun ChatVacioItem(vacio: RedChatDelBarrio.Vacio, scope: CoroutineScope, context: Context) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp).testTag("barrio.chat.vacio"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(vacio.texto, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f))
        // A null boton leaves the column holding just the text; the click handler is remembered on
        // scope and context, so recompositions reuse the same handler object until either one
        // changes.
        vacio.boton?.let { boton ->
            BarrioButton(boton, "barrio.chat.invitar", onClick = remember(scope, context) { InvitarDesdeChat(scope, context, 2) as () -> Unit })
        }
    }
}

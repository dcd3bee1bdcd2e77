/*
 * Renders the rows of a drawn "Hoy" section in a scrolling column, each as its phrase above its
 * button. Each button's click action is built from its row plus the shared pending-action state,
 * blocked flag, scope, navigation controller and context. Every button is disabled while blocked
 * holds true.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.chat.ChatSuspendAction as HoyFilaClick // HoyFilaClick(fila, pending, scope, blocked, nav, context) is ChatSuspendAction's kind 8 constructor
import kotlinx.coroutines.CoroutineScope

/**
 * Contenido de la sección "Hoy": por cada fila, su frase y su botón, que
 * queda desactivado mientras [blocked] esté activo.
 */
@Composable
internal fun HoyFilasContent(
    hoy: RedSaberes.HoyDibujado,
    scope: CoroutineScope,
    navController: NavController,
    context: Context,
    blocked: MutableState<Boolean>,
    pendingAction: MutableState<(() -> Unit)?>
    ) {
    // The outer column scrolls, so long lists are not clipped. Rows sit 12 dp apart, and inside a
    // row the phrase and button sit 6 dp apart.
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (fila in hoy.filas) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(fila.frase, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // Because blocked.value is read here, each button's enabled flag is re-evaluated
                // whenever the flag changes.
                BarrioOutlinedButton(
                    fila.boton,
                    onClick = remember(fila, scope, navController, context) {
                        // The action is remembered per row, scope, navController and context, so
                        // one object is reused across recompositions. pendingAction and blocked
                        // are not keys, so the action keeps the state holders it first received.
                        HoyFilaClick(fila, pendingAction, scope, blocked, navController, context)
                    },
                    enabled = !blocked.value
                    )
            }
        }
    }
}

/*
 * Shows one selectable chip per Lugar entry, checked when the selection state holds that entry and
 * tapped to store it. These are followed by a canton chip that sets the click flag through
 * StateSetter kind 0 and is never shown as checked.
 */
package app.armado

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.remoteString

@Composable
fun FlowRowScope.LugarFlowRowContent(
    lugarSelection: MutableState<Any?>,
    cantonValue: MutableState<Any?>,
    onCantonClick: MutableState<Any?>,
) {
    for (lugar in LoQueSeEntiende.Lugar.entries) {
        val title = lugar.titulo
        val selected = lugarSelection.value == lugar
        val tag = "armado.lugar." + lugar.name
        val lambda = remember(lugar) { { lugarSelection.value = lugar } }
        OpcionSeleccionable(title, tag, lambda, selected)
    }
    // The canton state must hold a String. An empty one shows the remote prompt, so the chip reads
    // "📍 ¿En qué cantón? ▾" until a canton is chosen.
    val canton = cantonValue.value as String
    val suffix = " ▾"
    val truncated = (if (canton.isEmpty()) remoteString("¿En qué cantón?") else canton)
    val text = "📍 " + truncated + suffix
    val lambda = remember { StateSetter(onCantonClick, 0) }
    OpcionSeleccionable(text, "armado.canton", lambda, false)
}

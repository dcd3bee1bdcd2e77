/*
 * Builds the zone chips: a whole-country toggle, one chip per zone drawn from the selected and
 * available zones, an a distancia toggle, and an other-canton chip that only raises a flag.
 */
package app.armado

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.ZonasDelArmado
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.components.StateUpdateAction
import com.renvonex.app.ui.screens.profile.ToggleAllFiltersAction

@Composable
fun FlowRowScope.ZonasFlowRowContent(
    zonasSeleccionadas: MutableState<Any?>,
    zonasDisponibles: MutableState<Any?>,
    aDistancia: MutableState<Any?>,
    otroCanton: MutableState<Any?>,
) {
    val todoElPais = true == ZonasDelArmado.sonTodas(zonasSeleccionadas.value as Set<String>)
    val todoText = remoteString("Todo el país")
    // The toggle lambda is keyed on this flag, so it is rebuilt each time the whole-country state
    // flips.
    val lambda = remember(todoElPais) { ToggleAllFiltersAction(todoElPais, zonasSeleccionadas, 4) }
    OpcionSeleccionable(todoText, "armado.todoElPais", lambda, todoElPais)
    val seleccionadas = zonasSeleccionadas.value as Set<*>
    // When the whole country is selected this list is empty, so no selection is carried into the
    // zone list; otherwise every selected zone is kept.
    val filter = seleccionadas.filter { !todoElPais }
    val base = ab.q_2.b1(filter)
    for (zona in ab.q_2.w0(ab.q_2.S0(base, zonasDisponibles.value as List<*>)) as List<String>) {
        // The checked state is read from the current selection set, not from the merged list being
        // iterated.
        val selected = (zonasSeleccionadas.value as Set<*>).contains(zona)
        val tag = "armado.zona.$zona"
        val lambda = remember(zona) { StateUpdateAction(zona, zonasSeleccionadas, 12) }
        OpcionSeleccionable(zona, tag, lambda, selected)
    }
    val text = remoteString("A distancia")
    val checked = leerADistancia(aDistancia)
    // remember without keys keeps one setter for the composition, which works because the setter
    // reads the state again on each tap.
    val distanciaLambda = remember { StateSetter(aDistancia, 1) }
    OpcionSeleccionable(text, "armado.adistancia", distanciaLambda, checked)
    val otroText = "+ " + remoteString("Otro cantón")
    val otroLambda = remember { StateSetter(otroCanton, 2) }
    OpcionSeleccionable(otroText, "armado.otroCanton", otroLambda, false)
}

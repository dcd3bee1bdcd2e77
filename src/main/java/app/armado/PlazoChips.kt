/*
 * Shows every Plazo value as a selectable chip in a wrapping row, with the caller's shared state
 * holding the single selected value.
 */
package app.armado

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.LoQueSeEntiende.Plazo

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlazoChips(selectedPlazo: MutableState<Plazo>) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips follow the enum's declaration order; each tag embeds the constant's name, and
        // tapping one replaces the state value, so exactly one chip is selected.
        Plazo.entries.forEach { p ->
            OpcionSeleccionable(
                title = p.titulo,
                selected = selectedPlazo.value == p,
                onSelect = { selectedPlazo.value = p },
                testTag = "armado.plazo.${p.name}",
            )
        }
    }
}

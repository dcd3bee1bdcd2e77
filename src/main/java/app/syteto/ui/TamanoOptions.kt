/*
 * Shows one filter chip per size value in a wrapping row, marks the size stored in the details as
 * selected, and reports a tapped size through the callback; each chip's test tag is built from
 * that size's clave.
 */
package app.syteto.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renvonex.app.data.SytetoV2.Detalles
import com.renvonex.app.data.SytetoV2.Tamano

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TamanoOptions(detalles: Detalles, onSelect: (Tamano) -> Unit) {
    FlowRow {
        // The chips appear in the enum's declaration order.
        Tamano.entries.forEach { size ->
            FilterChip(
                        selected = detalles.tamano == size,
                        onClick = remember(detalles, size, onSelect) { { onSelect(size) } },
                        label = { TamanoTitleContent(size).invoke(currentComposer, 0) },
                        modifier = Modifier.testTag("mandado.tamano.${size.clave}"),
                    )
        }
    }
}

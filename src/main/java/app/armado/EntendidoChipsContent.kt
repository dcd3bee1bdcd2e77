/*
 * Turns the parsed request into checkmarked pill labels. As a `FlowRowScope` extension, it must be
 * called inside a `FlowRow`, which wraps the chips onto new lines.
 */
package app.armado

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.ZonasDelArmado
import theme.Palette

// Chips con lo que se entendió del pedido: zonas, modalidad, monto, días y entrega.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.EntendidoChipsContent(e: LoQueSeEntiende.Entendido) {
    // The build order fixes the display order. Empty, false or null fields add nothing, so an
    // empty result emits no chips.
    val chips = buildList<String> {
        // All zones collapse into a single chip.
        if (e.zonas.isNotEmpty()) add(ZonasDelArmado.linea(e.zonas))
        // The three mode flags are independent, so zero to three mode chips can appear.
        if (e.domicilio) add("A domicilio")
        if (e.taller) add("En el taller")
        if (e.aDistancia) add("A distancia")
        e.monto?.let { add("Desde ${ArmarConIA.colones(it)}") }
        // Days and delivery are already text and are shown verbatim.
        e.dias?.let { add(it) }
        e.entrega?.let { add(it) }
    }
    // `clip` comes before `background` so the tinted fill follows the pill shape.
    chips.forEach { c ->
        Text(
            text = "✓ $c",
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = Palette.accent,
            modifier = Modifier
                .clip(CircleShape)
                .background(Palette.accent.copy(alpha = 0.12f))
                .padding(horizontal = 10.dp, vertical = 5.dp),
        )
    }
}

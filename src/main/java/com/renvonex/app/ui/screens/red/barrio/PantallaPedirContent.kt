/*
 * Draws the request form as a scrolling column: a name field, a zone selector backed by a
 * dropdown, a note field, an optional notice and an optional action button. All state lives in
 * MutableState objects owned by the caller. The field handlers write typed text back into nombre
 * and nota with length caps. The zone menu's content receives zonaSeleccionada and desplegado, so
 * the chosen zone id and the open flag flow back to the caller.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.screens.deals.DealsLambda
// The zone button's text (json, pantalla, canton): the same three values.
import com.renvonex.app.ui.screens.red.barrio.DistritoButtonContent as ZonaPedirContent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tema.colorAcento

@Composable
private fun PantallaPedirContent(
    nombre: MutableState<String>,
    pantalla: RedBarrios.PantallaDePedir,
    zonas: List<JsonObject>,
    zonaSeleccionada: MutableState<String?>,
    desplegado: MutableState<Boolean>,
    titulo: String,
    nota: MutableState<String>,
    aviso: MutableState<String?>,
    botonAviso: MutableState<RedBarrios.BotonDeAviso?>,
    alPedir: () -> Unit,
    navegador: NavController,
) {
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // ValorCampoHandler case 11 caps the name at 60 characters. remember keeps one handler
        // across recompositions, bound to the first nombre state passed in.
        TextField(
            nombre.value, remember { ValorCampoHandler(nombre, 11) },
            Modifier.fillMaxWidth().testTag("barrio.pedir.nombre"),
            label = { PedirNombreContent(pantalla) },
            singleLine = true,
        )
        // Selector de zona: un botón que despliega el menú con las zonas.
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            // A zone matches when its zona_id is a primitive whose content equals the selection.
            // For example, the selection "z2" picks the first zone with zona_id "z2". With no
            // selection nothing matches, because content is never null, so the button receives
            // null.
            val zonaLegible = zonas.firstOrNull { (it["zona_id"] as? JsonPrimitive)?.content == zonaSeleccionada.value }
            OutlinedButton({ desplegado.value = true }, Modifier.fillMaxWidth()) {
                ZonaPedirContent(zonaLegible, pantalla, titulo)
            }
            DropdownMenu(desplegado.value, { desplegado.value = false }) {
                // DealsLambda's kind 5 is the zone menu's content (one item per zone; a tap selects the zone and
                // closes the menu): drawn here in the menu's column (it was only built).
                DealsLambda(zonas, titulo, zonaSeleccionada as MutableState<Any?>, desplegado as MutableState<Any?>)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        // Case 12 caps the note at 300 characters.
        TextField(
            nota.value, remember { ValorCampoHandler(nota, 12) },
            Modifier.fillMaxWidth(),
            label = { PedirAvisoContent(pantalla) },
        )
        aviso.value?.let { Text(it, Modifier.testTag("barrio.pedir.aviso"), color = colorAcento, fontWeight = FontWeight.Medium) }
        // The click handler is rebuilt only when the button, the callback or the navigator
        // changes.
        botonAviso.value?.let { b ->
            TextButton(remember(b, alPedir, navegador) { BotonAvisoAction(b, alPedir, navegador) as () -> Unit }) { Text(b.texto) }
        }
    }
}

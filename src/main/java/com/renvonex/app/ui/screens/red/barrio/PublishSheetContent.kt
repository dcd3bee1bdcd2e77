/*
 * Draws the publish sheet's body in a scrolling column from state the caller owns: the chips write
 * tipoSeleccionado, the text field writes texto through BarrioStateSetter, and the aviso line and
 * its button appear only while their states hold a value. Because the selection, text, aviso and
 * button are MutableStates read here, writes to them from anywhere recompose the sheet. The hoja
 * is passed to the placeholder and also supplies the note.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import theme.ColorTokens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
// The text field's setter: ValorCampoHandler's kind 13 (its else: RedBarrios.recortar, the post's letter cap).
import com.renvonex.app.ui.screens.red.barrio.ValorCampoHandler as BarrioStateSetter
// The field's supporting text: barrioContenidoSlot's kind 0 (RedBarrios.contador of the text).
import com.renvonex.app.ui.screens.red.barrio.barrioContenidoSlot as SupportingTextLambda
// The notice button's click: BotonAvisoAction's (onAntes, boton, nav) form (variant 1: onAntes, then its destino).
import com.renvonex.app.ui.screens.red.barrio.BotonAvisoAction as AvisoAccion

/**
 * La hoja «Publicar en el barrio»: elegir un tipo (un chip cada uno) y escribir la
 * propuesta, con la nota de la hoja, el aviso y su botón si los hay.
 */
class PublishSheetContent(
    val hoja: RedBarrios.HojaDePublicar,
    val tipoSeleccionado: MutableState<RedBarrios.TipoDePublicacion?>,
    val texto: MutableState<String>,
    val aviso: MutableState<String?>,
    val botonAviso: MutableState<RedBarrios.BotonDeAviso?>,
    val onAvisoClick: () -> kotlin.Unit,
    val navegador: androidx.navigation.t_2
) : @Composable () -> kotlin.Unit {

    @Composable
    override fun invoke() {
        // verticalScroll lets the sheet scroll when the chips, the three-line field and the notice
        // outgrow the space.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per enum entry, in declaration order; because all chips share one
                // state, at most one shows as selected.
                for (tipo in RedBarrios.TipoDePublicacion.entries) {
                    val tipo2 = tipoSeleccionado.value == tipo
                    FilterChip(
                        selected = tipo2,
                        onClick = remember(tipo) {
                            { tipoSeleccionado.value = tipo }
                        },
                        label = PublicationTypeLabel(tipo),
                        modifier = Modifier.testTag("barrio.publicar." + tipo.valor)
                    )
                }
            }

            OutlinedTextField(
                value = texto.value,
                onValueChange = remember { BarrioStateSetter(texto, 13) },
                modifier = Modifier.fillMaxWidth().testTag("barrio.publicar.texto"),
                placeholder = (PlaceholderTextLambda(
                    hoja,
                    tipoSeleccionado
                ) as Any) as @Composable () -> Unit,
                supportingText = SupportingTextLambda(texto as MutableState<Any?>, 0),
                minLines = 3
            )
            Text(
                hoja.nota,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
            // Shown only while aviso holds text; null hides the line.
            aviso.value?.let { aviso ->
                Text(aviso, color = ColorTokens.aviso, fontWeight = FontWeight.Medium)
            }
            botonAviso.value
                ?.let { boton ->
                    val onClick2 = remember(onAvisoClick, boton, navegador) {
                        AvisoAccion(onAvisoClick, boton, navegador) as () -> kotlin.Unit
                    }
                    TextButton(onClick = onClick2, content = AvisoButtonLabel(boton))
                }
        }
    }
}

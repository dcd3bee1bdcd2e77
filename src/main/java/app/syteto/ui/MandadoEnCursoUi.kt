/*
 * Composables for an in-progress errand screen, all drawn from values the caller passes in. They
 * cover a tinted notice card with an optional re-read action, a bottom sheet with text and a close
 * button, and a list of money rows with total rows set apart. There is also a card-payment label,
 * a dialog that sends a purchase dispute from a coroutine, and a charge section that lists
 * disputable purchases and tip chips. Each fixed string goes through the caller's `T` function
 * before display. Only the dispute dialog keeps state of its own; re-reading, the chosen tip and
 * when each sheet or dialog is shown all belong to the caller's callbacks.
 */
package app.syteto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.model.formatCRC
import kotlinx.coroutines.launch
import theme.ColorAlerta
import theme.ColorAmbar
import theme.ColorExito
import theme.ColorMarca
import theme.DegradadoMarca

@Composable
fun TarjetaDeAviso(
    tarjeta: SytetoTarjeta.AvisoDeTarjeta,
    releyendo: Boolean,
    T: (String) -> String,
    alReleer: () -> Unit,
) {
    // The `when` is used as a value, so it must cover every tone; adding a tone will not compile
    // until it gets a branch here.
    val color = when (tarjeta.tono) {
        SytetoTarjeta.AvisoDeTarjeta.Tono.ESPERA -> ColorAmbar
        SytetoTarjeta.AvisoDeTarjeta.Tono.BIEN -> ColorExito
        SytetoTarjeta.AvisoDeTarjeta.Tono.MAL -> MaterialTheme.colorScheme.error
    }
    // Modifier order matters: clip comes before background so the tint follows the rounded
    // corners, and padding comes after background so the spacing sits inside the tinted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(color.copy(alpha = 0.1f))
            .padding(14.dp)
            .testTag("mandado.en_curso.tarjeta"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = tarjeta.titulo,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // Each entry becomes its own dimmed Text in order; an empty list leaves only the title.
        for (linea in tarjeta.lineas) {
            Text(
                text = linea,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
        if (tarjeta.puedeReleer) {
            // While `releyendo` is true the row ignores taps, so `alReleer` cannot fire again
            // during a re-read. The caller must set it back to false, or the row stays disabled
            // and the spinner keeps showing.
            Row(
                modifier = Modifier
                    .clickable(enabled = !releyendo, onClick = alReleer)
                    .padding(top = 4.dp)
                    .testTag("mandado.en_curso.releer"),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (releyendo) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        strokeWidth = 2.dp,
                    )
                }
                Text(
                    text = T("Ya confirm\u00e9 con mi banco"),
                    color = ColorMarca,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HojaDeAviso(
    texto: String,
    T: (String) -> String,
    alCerrar: () -> Unit,
) {
    // With partial expansion skipped the sheet opens fully at once. A swipe, a scrim tap and the
    // button all call `alCerrar`; the sheet never hides itself, so the caller must drop it from
    // composition.
    ModalBottomSheet(
        onDismissRequest = alCerrar,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = texto)
            TextButton(onClick = alCerrar) {
                Text(text = T("Cerrar"))
            }
        }
    }
}

@Composable
fun DesgloseDePlata(filas: List<SytetoPantalla.FilaDePlata>) {
    // Rows are drawn in the order given, with no sorting or summing; the values arrive already
    // formatted as text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("mandado.en_curso.desglose"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (fila in filas) {
            // A divider is drawn above every total row. If a total comes first the divider sits at
            // the top, and several totals each get their own divider.
            if (fila.esTotal) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 2.dp))
            }
            // Bottom alignment keeps the label and value level when a total row mixes 13 sp and 14
            // sp text.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = fila.rotulo,
                    color = if (fila.esTotal) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    },
                    fontSize = if (fila.esTotal) 13.sp else 12.sp,
                    fontWeight = if (fila.esTotal) FontWeight.Bold else FontWeight.Normal,
                )
                // The weighted spacer takes all leftover width, pushing the value to the right
                // edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = fila.valor,
                    fontSize = if (fila.esTotal) 14.sp else 12.sp,
                    fontWeight = if (fila.esTotal) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
fun EtiquetaConTarjeta(
    activarCobros: Boolean,
    T: (String) -> String,
) {
    // One color serves both the text and its 12% alpha pill background: amber when cobros still
    // need activating, brand color otherwise.
    val color = if (activarCobros) ColorAmbar else ColorMarca
    Text(
        text = T(if (activarCobros) "Con tarjeta \u00b7 activ\u00e1 cobros" else "Con tarjeta"),
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
            .testTag("mandado.con_tarjeta"),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun DialogoDeDisputa(
    disputable: SytetoTarjeta.CompraDisputable,
    T: (String) -> String,
    alCerrar: () -> Unit,
    alListo: () -> Unit,
) {
    // These states are remembered for this dialog instance only, so closing and reopening the
    // dialog starts again with an empty reason and no error.
    val motivo = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val errorEnvio = remember { mutableStateOf<String?>(null) }
    // The scope is bound to the dialog's composition, so the send coroutine is cancelled if the
    // dialog leaves the screen mid-request.
    val scope = rememberCoroutineScope()
    // Recomputed on every keystroke from the current text; together with `enviando` it gates the
    // Disputar button.
    val motivoValido = SytetoTarjeta.motivoDeDisputaValido(motivo.value)
    // Outside taps and back presses are ignored while a send is running, and Cancelar is disabled
    // then too, so the dialog cannot close mid-request.
    AlertDialog(
        onDismissRequest = {
            if (!enviando.value) alCerrar()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    enviando.value = true
                    errorEnvio.value = null
                    scope.launch {
                        // Any failure thrown by the call ends up in the result instead of escaping
                        // the coroutine.
                        val resultado = runCatching {
                            SytetoTarjeta.disputarCompra(disputable, motivo.value)
                        }
                        // `enviando` is cleared before branching so the buttons come back after a
                        // failure; on success `alListo` decides what happens to the dialog.
                        enviando.value = false
                        if (resultado.isSuccess) {
                            alListo()
                        } else {
                            // The message stays until the next press of Disputar clears it before
                            // retrying.
                            errorEnvio.value = T("No se pudo enviar la disputa")
                        }
                    }
                },
                enabled = motivoValido && !enviando.value,
            ) {
                Text(text = T("Disputar"))
            }
        },
        dismissButton = {
            TextButton(onClick = alCerrar, enabled = !enviando.value) {
                Text(text = T("Cancelar"))
            }
        },
        title = {
            Text(text = T("No es lo que ped\u00ed"))
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The purchase's place is shown above the free-text field the user fills in.
                Text(text = disputable.lugar)
                OutlinedTextField(
                    value = motivo.value,
                    onValueChange = { motivo.value = it },
                )
                errorEnvio.value?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp,
                    )
                }
            }
        },
    )
}

@Composable
fun CobroEnCurso(
    respuesta: MandadoEnCursoRespuesta,
    propinaElegida: Int,
    alElegirPropina: (Int) -> Unit,
    T: (String) -> String,
    alDisputar: (SytetoTarjeta.CompraDisputable) -> Unit,
) {
    // Both lists are derived fresh on each recomposition from the response. `montos` may be null,
    // in which case a null amount is passed when asking for tip options.
    val compras = SytetoTarjeta.comprasDisputables(respuesta, T)
    val montos = respuesta.montos
    val propinas = SytetoTarjeta.propinasPosibles(montos?.aCobrar)
    // Sin compras que disputar ni propinas entre las cuales elegir, no se muestra nada.
    if (compras.isEmpty() && propinas.size <= 1) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("mandado.en_curso.cobro"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        if (compras.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = T("LAS COMPRAS"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp,
                )
                // Each disputable purchase gets a row with its place and formatted amount, plus a
                // chip that hands that purchase to `alDisputar`. The chip does nothing else.
                for (compra in compras) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Text(
                                text = compra.lugar,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            // The translated pattern with its `%@` slot and the amount formatted
                            // by `formatCRC` are both passed to `SytetoPantalla.formato` to build
                            // the subtitle.
                            Text(
                                text = SytetoPantalla.formato(
                                    T("%@ \u00b7 con recibo"),
                                    formatCRC(compra.monto),
                                ),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 12.sp,
                            )
                        }
                        // The minimum height comes before clip and clickable, so the tappable pill
                        // is at least 34 dp tall. Padding after clickable keeps the whole padded
                        // area responsive.
                        Text(
                            text = T("No es lo que ped\u00ed"),
                            modifier = Modifier
                                .defaultMinSize(minHeight = 34.dp)
                                .clip(CircleShape)
                                .background(ColorAlerta.copy(alpha = 0.1f))
                                .clickable { alDisputar(compra) }
                                .padding(horizontal = 10.dp, vertical = 8.dp)
                                .testTag("mandado.en_curso.disputar"),
                            color = ColorAlerta,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        // The tip row is shown only when there are at least two options to choose between.
        if (propinas.size > 1) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = T("PROPINA (OPCIONAL)"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp,
                )
                Row(
                    modifier = Modifier.testTag("mandado.en_curso.propina"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (monto in propinas) {
                        // A chip is highlighted by value equality with `propinaElegida`. If that
                        // value matches no option, no chip is highlighted; if two options share
                        // the value, both light up.
                        val elegida = propinaElegida == monto
                        Text(
                            text = SytetoTarjeta.textoDeLaPropina(monto, T),
                            modifier = Modifier
                                .defaultMinSize(minHeight = 36.dp)
                                .clip(CircleShape)
                                .background(
                                    if (elegida) {
                                        // Both branches yield a Brush, the gradient or a
                                        // SolidColor, so one background overload serves selected
                                        // and unselected chips.
                                        DegradadoMarca
                                    } else {
                                        SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
                                    }
                                )
                                .clickable { alElegirPropina(monto) }
                                .padding(horizontal = 12.dp, vertical = 9.dp),
                            color = if (elegida) Color.White else MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
}

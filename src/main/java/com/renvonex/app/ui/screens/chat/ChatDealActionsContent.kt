/*
 * Small stateless Compose pieces for the deal action screen. Each one gets its state and callbacks
 * from the caller and reports choices back through lambdas, and most texts arrive as composable
 * label slots. The date label and the card-payment texts are worked out from the values passed in,
 * and several pieces carry fixed test tags that UI tests can use to find them.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.ParaCuando
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import syteto.MandadoNota
import textos.rememberRemoteString

/**
 * Piezas chicas de la acción del trato: el botón para mandar la corrección, los botones de un
 * diálogo, la etiqueta de "para cuándo" y la elección de cómo se paga un mandado.
 */
@Composable
internal fun CorregirMandarButton(
    enabled: Boolean,
    containerColor: Color,
    onClick: () -> Unit,
    label: @Composable RowScope.() -> Unit,
) {
    // The caller's label slot becomes the button content as is, so the caller decides the text or
    // icon; the caller also chooses the container colour, for example to mark a disabled or urgent
    // state.
    Button(
        onClick = onClick,
        modifier = Modifier.testTag("papel.corregir.mandar"),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        content = label,
    )
}

@Composable
internal fun DialogoBotones(
    mostrarAccion: Boolean,
    onAccion: () -> Unit,
    onCerrar: () -> Unit,
    accionLabel: @Composable RowScope.() -> Unit,
    cerrarLabel: @Composable RowScope.() -> Unit,
) {
    // The action button, when shown, always comes before the close button in the row.
    Row {
        // El botón de la acción solo aparece cuando corresponde; el de cerrar, siempre.
        if (mostrarAccion) {
            TextButton(onClick = onAccion, content = accionLabel)
        }
        TextButton(onClick = onCerrar, content = cerrarLabel)
    }
}

@Composable
internal fun ParaCuandoLabel(
    cuando: ParaCuando,
    fecha: LocalDate?,
    mostrarFecha: Boolean,
) {
    // The formatted date is used only when all three hold: the choice is FECHA, a date exists and
    // the caller asks to show it. If any fails, for example FECHA with a null date, the label
    // falls back to the choice's own title.
    val texto = if (cuando == ParaCuando.FECHA && fecha != null && mostrarFecha) {
        val formatter = DateTimeFormatter.ofPattern(
            "d MMM",
            Locale.forLanguageTag("es-CR")
        )
        // Every period is stripped from the formatted text, so a month abbreviation that the es-CR
        // locale writes with a trailing dot shows without it.
        fecha.format(formatter).replace(".", "")
    } else {
        cuando.titulo
    }
    Text(
        text = texto,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MandadoPagoSelector(
    conTarjeta: Boolean,
    reserva: Int?,
    onConTarjeta: (Boolean) -> Unit,
    alRecibirLabel: @Composable () -> Unit,
    tarjetaLabel: @Composable () -> Unit,
    formatoReserva: (String) -> String,
) {
    // Both chips come from the one conTarjeta flag, so exactly one is selected at any time.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A click reports the chip's fixed value even when that chip is already selected, so
            // the callback may receive a value equal to the current one.
            FilterChip(
                selected = !conTarjeta,
                onClick = { onConTarjeta(false) },
                label = alRecibirLabel,
                modifier = Modifier.testTag("mandado.pago.al_recibir"),
            )
            FilterChip(
                selected = conTarjeta,
                onClick = { onConTarjeta(true) },
                label = tarjetaLabel,
                modifier = Modifier.testTag("mandado.pago.tarjeta"),
            )
        }
        // Nothing below the chips appears while pay-on-receipt is chosen. In card mode the note
        // always shows, and the reservation line shows only when a reserva amount is given.
        if (conTarjeta) {
            if (reserva != null) {
                // The caller's formatoReserva is passed through unchanged, so the shown amount's
                // format is up to the caller.
                Text(
                    text = SytetoTarjeta.textoDeLaReservaAntesDePedir(reserva, formatoReserva),
                    modifier = Modifier.testTag("mandado.pago.reserva"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            MandadoNota(
                rememberRemoteString("No se te pide la tarjeta ahora: se reserva cuando acept\u00e1s a quien lo haga, y se cobra lo que cueste de verdad.")
            )
        }
    }
}

/*
 * Composables for renewing a request or giving it a date. renovarSolicitud shows the last renewal
 * notice and a chip, and the chip opens editDialog, a bottom sheet. The sheet keeps the chosen
 * ParaCuando and an optional date, picked through paraCuandoSelector and showDatePicker, whose
 * days run from today to 119 days ahead. renovarSolicitud owns the saving and error state and
 * passes it down; editDialog owns the choice itself. Saving calls renovarOFijarFecha in a
 * coroutine. On success its result becomes the notice and the sheet closes; on failure the
 * exception message is shown inside the sheet.
 */
@file:JvmName("SolicitudComponents")

package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.pideFecha
import com.renvonex.app.data.model.vencida
import i18n.traducir
import kotlinx.coroutines.launch
import theme.AccentColor
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@Composable
fun renovarSolicitud(
    solicitud: Solicitud,
    onRenovada: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This returns before the notice is remembered or drawn, so request types that are not offered
    // renewal show nothing at all.
    if (!Syteto.seOfreceRenovar(solicitud.tipo)) return
    val vencida = solicitud.vencida
    val pideFecha = solicitud.pideFecha
    // Aviso que deja la renovación; se reinicia al cambiar de solicitud.
    val aviso = remember(solicitud.id) { mutableStateOf<String?>(null) }
    // The notice is drawn before the next early return, so it stays visible even when the
    // refreshed request no longer needs renewal or a date.
    aviso.value?.let {
        Text(
            it,
            modifier = Modifier.testTag("solicitud.renovar.propuestasVencidas"),
            color = Color(0xFFFFA017),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
    // The chip appears only when the request is expired or asks for a date. When both hold,
    // vencida wins the label, tag and colours, so it reads "Renovar".
    if (!vencida && !pideFecha) return

    val scope = rememberCoroutineScope()
    var showEdit by remember { mutableStateOf(false) }
    var guardando by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Clicking clears any error left from an earlier failed save before the sheet reopens.
    AssistChip(
        onClick = {
            error = null
            showEdit = true
        },
        label = { Text(if (vencida) "Renovar" else "Poner fecha") },
        modifier = modifier.testTag(if (vencida) "solicitud.renovar.abrir" else "solicitud.ponerFecha.abrir"),
        colors = AssistChipDefaults.assistChipColors(
            containerColor = if (vencida) Color(0x1AFF453A) else AccentColor.copy(alpha = 0.1f),
            labelColor = if (vencida) Color(0xFFD70015) else AccentColor,
        ),
    )
    if (showEdit) {
        editDialog(
            vencida = vencida,
            guardando = guardando,
            error = error,
            onGuardar = { paraCuando, fecha ->
                scope.launch {
                    // While guardando is true the sheet's Guardar button is disabled, which blocks
                    // a second submit during the call.
                    guardando = true
                    error = null
                    // runCatching turns any thrown exception into the error text shown in the
                    // sheet. The vencida value captured in this composition is passed along with
                    // the choice.
                    runCatching { renovarOFijarFecha(solicitud.id, vencida, paraCuando, fecha) }
                        .onSuccess { mensaje ->
                            aviso.value = mensaje
                            // The sheet closes before onRenovada runs, so the caller reacts with
                            // the editor already gone.
                            showEdit = false
                            onRenovada()
                        }
                        .onFailure { error = it.message }
                    // This runs after either outcome, so Guardar is enabled again after a failure
                    // and the user can retry.
                    guardando = false
                }
            },
            onCerrar = { showEdit = false },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePicker(
    fechaInicial: LocalDate?,
    fechaMaxima: LocalDate,
    onFecha: (LocalDate) -> Unit,
    onCerrar: () -> Unit,
) {
    // Today is taken from ParaCuando.hoyEnCostaRica, not the device zone, so the lower bound
    // matches the date range used by paraCuandoSelector.
    val hoy = ParaCuando.hoyEnCostaRica()
    // The picker works in UTC milliseconds, so the initial day is encoded as UTC midnight. A null
    // fechaInicial preselects today.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = (fechaInicial ?: hoy).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        selectableDates = object : SelectableDates {
            // Solo se eligen días entre hoy y la fecha máxima.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Decoding with the same UTC offset makes each day round-trip exactly. Both bounds
                // are inclusive, so today and fechaMaxima can be chosen.
                val dia = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
                return !dia.isBefore(hoy) && !dia.isAfter(fechaMaxima)
            }
        },
    )
    // OK reports a date only if one is selected, then closes either way. Cancel or dismissing
    // closes without calling onFecha.
    DatePickerDialog(onDismissRequest = onCerrar, confirmButton = {
        TextButton(onClick = {
            state.selectedDateMillis?.let { onFecha(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
            onCerrar()
        }) { Text("OK") }
    }, dismissButton = {
        TextButton(onClick = onCerrar) { Text("Cancelar") }
    }) { DatePicker(state) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editDialog(
    vencida: Boolean,
    guardando: Boolean,
    error: String?,
    onGuardar: (ParaCuando, LocalDate?) -> Unit,
    onCerrar: () -> Unit,
) {
    // This state lives only while the sheet is composed. Each opening starts again from
    // ParaCuando.PORDEFECTO with no date.
    val paraCuando = remember { mutableStateOf(ParaCuando.PORDEFECTO) }
    val paraCuandoFecha = remember { mutableStateOf<LocalDate?>(null) }
    // The choice is invalid only when FECHA is chosen without a date. For example, tapping FECHA
    // and cancelling the picker leaves Guardar disabled.
    val valorValido = paraCuando.value != ParaCuando.FECHA || paraCuandoFecha.value != null
    // Dismissing the sheet does not stop a save already launched, because the coroutine runs in
    // renovarSolicitud's scope.
    ModalBottomSheet(onDismissRequest = onCerrar) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(if (vencida) "Renovar solicitud" else "Poner fecha", fontWeight = FontWeight.Bold)
            paraCuandoSelector(
                paraCuando.value,
                paraCuandoFecha.value,
                { paraCuando.value = it },
                { paraCuandoFecha.value = it },
            )
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                enabled = valorValido && !guardando,
                onClick = { onGuardar(paraCuando.value, paraCuandoFecha.value) },
            ) { Text("Guardar") }
        }
    }
}

/** [paraCuandoSelector] under the name and parameter names its form callers use. */
@Composable
fun ParaCuandoSelector(
    selected: ParaCuando,
    selectedDate: LocalDate?,
    onSelected: (ParaCuando) -> Unit,
    onDateSelected: (LocalDate) -> Unit,
) = paraCuandoSelector(selected, selectedDate, onSelected, onDateSelected)

/**
 * Callers own both the option and the date; this composable only reports taps and picks, apart
 * from whether the picker is open.
 */
@Composable
fun paraCuandoSelector(
    opcion: ParaCuando,
    fecha: LocalDate?,
    onOpcion: (ParaCuando) -> Unit,
    onFecha: (LocalDate) -> Unit,
) {
    val showDate = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            traducir("\u00bfPARA CU\u00c1NDO?"),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One chip is shown per ParaCuando entry, in declaration order, tagged with its clave.
            ParaCuando.entries.forEach { cuando ->
                val seleccionada = opcion == cuando
                // Tapping FECHA always reopens the picker, even when it is already selected.
                // Choosing another option does not clear a date picked earlier in the caller's
                // state.
                FilterChip(
                    selected = seleccionada,
                    onClick = {
                        onOpcion(cuando)
                        if (cuando == ParaCuando.FECHA) showDate.value = true
                    },
                    label = {
                        Text(
                            if (cuando == ParaCuando.FECHA && fecha != null) fecha.toString() else cuando.titulo,
                            fontWeight = if (seleccionada) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    },
                    modifier = Modifier.testTag("solicitud.paraCuando." + cuando.clave),
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AccentColor,
                        selectedLabelColor = Color.White,
                    ),
                )
            }
        }
    }
    if (showDate.value) {
        // Adding 119 days to today gives 120 selectable days, counting today.
        val maxima = ParaCuando.hoyEnCostaRica().plusDays(119)
        showDatePicker(fecha, maxima, onFecha) { showDate.value = false }
    }
}

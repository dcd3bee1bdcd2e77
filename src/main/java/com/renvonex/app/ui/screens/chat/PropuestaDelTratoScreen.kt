/*
 * Draws a vertically scrolling form for proposing a deal, covering what is offered, the amount,
 * delivery, milestones, expiry and payment. The caller owns every piece of editable state and
 * passes it in as MutableState or a SnapshotStateList. The form writes user edits into those
 * holders and reads them back to decide which sections appear. The flags esCompraDirecta,
 * proveedorFijado, permitePagoTarjeta and soloLectura only change what is shown or enabled. The
 * checks behind faltaDescripcion and detalle are done by the caller; this code only displays their
 * results.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.PropuestaDelTrato
import com.renvonex.app.data.RolDeLaPropuesta
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.data.model.formatCRC
import localizacion.traducir
import paleta.colorDeAcento

// Formulario de la propuesta del trato: qué se ofrece, el monto, la fecha de
// entrega, los hitos, el vencimiento y cómo se paga.
@Composable
fun PropuestaDelTratoScreen(
    precarga: PropuestaDelTrato.Precarga,
    nombreDelProveedor: String,
    esServicio: Boolean,
    proveedorFijado: Boolean,
    esCompraDirecta: Boolean,
    esProveedor: Boolean,
    hitos: SnapshotStateList<String>,
    permitePagoTarjeta: Boolean,
    faltaDescripcion: Boolean,
    detalle: String?,
    titulo: MutableState<String>,
    avisoCerrado: MutableState<Boolean>,
    descripcion: MutableState<String>,
    monto: MutableState<String>,
    proveedorVisible: MutableState<Boolean>,
    incluyeFecha: MutableState<Boolean>,
    fechaEntrega: MutableState<String>,
    fechaTexto: String,
    hitoEnEdicion: MutableState<String>,
    soloLectura: Boolean,
    textoNuevoHito: MutableState<String>,
    tieneVencimiento: MutableState<Boolean>,
    plazoHoras: MutableState<Int>,
    protegerTarjeta: MutableState<Boolean>
) {
    // The form runs longer than the screen, so it scrolls, with 12 dp between each pair of
    // children.
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // ---- Qué se ofrece ----
        Text(traducir("¿DE QUÉ SE TRATA?"), color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        // Any edit to the title also sets avisoCerrado to true. The first keystroke therefore
        // hides the service notice below, and nothing in this form sets the flag back to false.
        OutlinedTextField(titulo.value, onValueChange = { titulo.value = it; avisoCerrado.value = true },
            modifier = Modifier.fillMaxWidth().testTag("compositor.titulo"),
            textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp),
            placeholder = { Text("Ej. Almuerzo ejecutivo") }, maxLines = 2, minLines = 2,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = colorDeAcento))

        // Con origen SERVICIO se muestra el aviso mientras no esté cerrado;
        // si no, queda un espacio para que el diseño no salte.
        val aviso = if (precarga.origen == PropuestaDelTrato.Origen.SERVICIO && !avisoCerrado.value) {
            // The notice text comes from PropuestaDelTrato.avisoDelServicio, built from the
            // provider's name and esServicio.
            PropuestaDelTrato.avisoDelServicio(nombreDelProveedor, esServicio)
        } else {
            " "
        }
        // maxLines = 1 holds both the notice and the one-space placeholder to a single line, so
        // the layout keeps the same height whether or not the notice shows.
        Text(aviso, Modifier.testTag("compositor.titulo.aviso"), color = Color(0xFF2EC27E),
            fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)

        Text(traducir("DETALLE (OPCIONAL)"), color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        // The detail text is not limited or checked here; whether it is missing reaches this form
        // only through faltaDescripcion.
        OutlinedTextField(descripcion.value,
            onValueChange = { descripcion.value = it },
            modifier = Modifier.fillMaxWidth().testTag("compositor.detalle"),
            placeholder = { Text("Cómo lo empacan, qué lleva, conservación") }, minLines = 2,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = colorDeAcento))

        // ---- Lo monetario ----
        OutlinedTextField(monto.value, onValueChange = { monto.value = it }, modifier = Modifier.fillMaxWidth(),
            label = { Text(if (esProveedor) "Lo que cobrás" else "Monto") })

        // Quién hace el trabajo: sólo se elige si el proveedor no viene fijado.
        if (!proveedorFijado) {
            Text("¿Quién hace el trabajo?", fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two chips show one boolean: true selects Proveedor and false selects
                // Cliente. The same value gates the card payment section further down, which
                // appears only while Cliente is selected.
                FilterChip(selected = proveedorVisible.value, onClick = { proveedorVisible.value = true },
                    label = { Text("Proveedor") })
                FilterChip(selected = !proveedorVisible.value, onClick = { proveedorVisible.value = false },
                    label = { Text("Cliente") })
            }
        }

        // ---- Cuándo sale ----
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Incluir fecha de entrega", Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // Turning the switch off only hides the date button; it leaves fechaEntrega unchanged.
            Switch(checked = incluyeFecha.value, onCheckedChange = { incluyeFecha.value = it })
        }
        if (incluyeFecha.value) {
            // Each tap sets fechaEntrega to today plus two days, in LocalDate's ISO text form. The
            // label fechaTexto comes from the caller rather than from fechaEntrega.
            Button(onClick = { fechaEntrega.value = java.time.LocalDate.now().plusDays(2).toString() },
                modifier = Modifier.fillMaxWidth()) {
                Text(fechaTexto)
            }
        }
        // En una compra directa este campo no se muestra.
        if (!esCompraDirecta) {
            // This field edits hitoEnEdicion under the label "Lugar de entrega" and is hidden for
            // a direct purchase.
            OutlinedTextField(hitoEnEdicion.value, onValueChange = { hitoEnEdicion.value = it },
                modifier = Modifier.fillMaxWidth(), label = { Text("Lugar de entrega") }, singleLine = true)
        }

        // ---- El trabajo por etapas ----
        // Los hitos sólo aplican fuera de una compra directa.
        if (!esCompraDirecta) {
            Text(traducir(RolDeLaPropuesta.tituloDeLosPasos(esProveedor)), fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold)
            Text("Los marca el proveedor a medida que los termina. Hasta que estén todos, no se puede marcar la entrega.",
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            // Milestones are numbered from one, so index 0 shows as "1. …".
            hitos.forEachIndexed { i, h ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${i + 1}. $h", Modifier.weight(1f), fontSize = 13.sp)
                    // Removal goes by the index captured when the list was drawn; in read-only
                    // mode the button is disabled.
                    IconButton(onClick = { hitos.removeAt(i) }, enabled = !soloLectura) { Text("Quitar") }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(textoNuevoHito.value, onValueChange = { textoNuevoHito.value = it },
                    modifier = Modifier.weight(1f), label = { Text("Nuevo hito") }, singleLine = true)
                // The text is trimmed before it is added, so "  Pintar  " is stored as "Pintar",
                // and the input is cleared afterward. Text that is blank after trimming is
                // ignored. Duplicates are not checked, so the same milestone can be added twice.
                IconButton(onClick = {
                    val limpio = textoNuevoHito.value.trim()
                    if (limpio.isNotEmpty()) {
                        hitos.add(limpio)
                        textoNuevoHito.value = ""
                    }
                }, enabled = textoNuevoHito.value.isNotBlank() && !soloLectura && !TopeDeHitos.lleno(hitos.size)) {
                    Text("Agregar hito")
                }
            }
            // The add button's enabled state uses this same TopeDeHitos.lleno check, so the limit
            // note appears exactly when adding is disabled.
            if (TopeDeHitos.lleno(hitos.size)) {
                Text(traducir("Hasta 10 hitos por trato."), Modifier.testTag("trato.hitos.tope"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
        } else {
            // For a direct purchase, this payment note takes the place of the whole milestone
            // section.
            Text(traducir("Lo comprado se lo pagás a quien lo hace al recibirlo, directo (SINPE o efectivo). Camarón no cobra ni toca esa plata."),
                Modifier.testTag("compositor.mandado.pago_aparte"),
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
        }

        // ---- Que no se quede colgada ----
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Esta propuesta vence", Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // Switching expiry off hides the choices but keeps the last value in plazoHoras.
            Switch(checked = tieneVencimiento.value, onCheckedChange = { tieneVencimiento.value = it })
        }
        if (tieneVencimiento.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips store 1, 2 or 7 in plazoHoras, shown as "24 h", "48 h" and "7 días". A
                // chip is selected only on an exact match, so any other stored value leaves all
                // three unselected.
                listOf(1 to "24 h", 2 to "48 h", 7 to "7 días").forEach { (d, txt) ->
                    FilterChip(selected = plazoHoras.value == d, onClick = { plazoHoras.value = d },
                        label = { Text(txt) })
                }
            }
        }

        // ---- Cómo se paga ----
        val m = monto.value.toDoubleOrNull() ?: 0.0
        if (permitePagoTarjeta && !proveedorVisible.value && m > 0) {
            // The formatted amount replaces "₡%@" after replaceFirst has put the name into the
            // first "%@". This works only while the translated text keeps the name placeholder
            // ahead of the amount one.
            val montoTexto = formatCRC(m)
            Text(traducir("¿Cómo vas a pagar?"), color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // El texto traducido trae "%@" para el nombre y "₡%@" para el monto ya formateado.
            val explicacion = traducir("Cuando %@ acepte, reservás ₡%@ en tu tarjeta. No se cobran hasta que confirmes que recibiste el trabajo.")
                .replaceFirst("%@", nombreDelProveedor)
                .replace("₡%@", montoTexto)
            // Both options read and write the single protegerTarjeta flag. The first is selected
            // when the flag is true and the second when it is false, so exactly one is marked at
            // any time.
            OpcionDePago(protegerTarjeta.value, traducir("Proteger el pago con tarjeta"), explicacion,
                "compositor.pago.proteger", { protegerTarjeta.value = true })
            OpcionDePago(!protegerTarjeta.value, traducir("Pagar por fuera"),
                traducir("Lo coordinan entre ustedes (por ejemplo, SINPE Móvil). Camarón no retiene nada."),
                "compositor.pago.porFuera", { protegerTarjeta.value = false })
        }

        // The caller sets this flag; here it only shows an amber warning.
        if (faltaDescripcion) {
            Text(traducir("Falta decir de qué se trata"), Modifier.testTag("compositor.falta"),
                color = Color(0xFFF59E0B), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        // A null detalle shows nothing; any other value is shown in the theme's error color.
        detalle?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
    }
}

/*
 * Jetpack Compose pieces that draw a deal's chat thread; each takes its colors from
 * rememberPalette, which is rebuilt only when the theme background switches between dark and
 * light. Indented pieces share one icon gutter: showIconLine is exactly sectionSpacing wide, and
 * the receipt, status block and expanded proposal text are padded by the same amount so their text
 * lines up. Taps are only reported through the callbacks the caller passes in. showProposalMessage
 * is the only piece that holds state or does I/O: it keeps the loaded deal and an expanded flag,
 * and it fetches the deal once per dealId through buscarTrato.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material.icons.outlined.Autorenew
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Handshake
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material.icons.outlined.WavingHand
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.EmpujonesDeLaRed
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.red.RedCierreScreen
import com.renvonex.app.ui.screens.red.SumarAlTratoScreen
import i18n.tr
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import androidx.compose.material.icons.outlined.CheckCircle

// Piezas del hilo de un trato: historial, comprobante, cierre, capítulos, propuestas y hechos.

/** Ancho de la columna de íconos y sangría de las piezas del hilo. */
val sectionSpacing: Dp = 32.dp

@Composable
fun showDealHistory(
    tratos: List<TratoDelPapel.Candidato>,
    onAbrir: () -> Unit,
) {
    val palette = rememberPalette()
    // n counts every candidate, but the total adds prices only from completed ones and skips null
    // prices. With 3 candidates, two of them completed at 10000.0 and null, the text is the plural
    // form with "%@" replaced by "3", followed by " · " and 10000.0.formatCRC().
    val n = tratos.size
    val hechos = tratos.filter { it.status == "completed" }
    val total = hechos.mapNotNull { it.precio }.sumOf { it }
    val base = if (n == 1) tr("1 trato anterior")
        else tr("%@ tratos anteriores").replace("%@", n.toString())
    // The price suffix is dropped when the total is 0.0, which happens when nothing is completed
    // or no completed candidate has a price. An empty list still produces the plural text with
    // "0".
    val texto = base + if (total > 0.0) " · " + total.formatCRC() else ""
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(31.dp)
            .background(Color(0x129855FF))
            .clickable(onClick = onAbrir)
            .padding(horizontal = 14.dp)
            .testTag("chat.historial"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.History, null, Modifier.size(14.dp), tint = palette.accentColor)
        Text(
            texto,
            Modifier.weight(1f),
            color = palette.accentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(Icons.Outlined.ChevronRight, null, Modifier.size(14.dp), tint = palette.accentColor)
    }
}

@Composable
fun showReceipt(
    dealId: String,
    nombre: String,
    puedeCalificar: Boolean,
    onAbrir: (String) -> Unit,
) {
    val palette = rememberPalette()
    // A background luminance below 0.5 counts as dark and gets the darker card fill; otherwise the
    // light fill is used. rememberPalette uses the same threshold.
    val tint = if (MaterialTheme.colorScheme.background.luminance() < 0.5f) Color(0xFF1C1C1E) else Color(0xFFF2F2F7)
    Row(
        modifier = Modifier
            .padding(start = sectionSpacing)
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(tint)
            .border(1.dp, palette.borderColor, RoundedCornerShape(12.dp))
            .clickable { onAbrir(dealId) }
            .padding(start = 10.dp, end = 12.dp)
            .testTag("hilo.comprobante"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Outlined.Description, null, Modifier.size(16.dp), tint = palette.mutedColor)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(tr("Comprobante de servicio"), fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
            // For dealId "ab12cd34-ef56-…" the line starts "N° AB12CD34". The " · pagado a" part
            // is added only when puedeCalificar is true and nombre has non-whitespace text.
            val linea = "N° " + numeroDeComprobante(dealId) +
                (if (puedeCalificar && !nombre.isBlank()) " · pagado a $nombre" else "")
            Text(
                linea,
                color = palette.mutedColor,
                fontSize = 10.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Text(tr("PDF ›"), color = palette.accentColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun showDealStatus(
    deal: Deal,
    nombre: String,
    onProponer: (() -> Unit)?,
    yaSumo: String?,
    yaEmpujo: String?,
    puede: String?,
    puedeCalificar: Boolean,
    onCalificar: () -> Unit,
) {
    val palette = rememberPalette()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sectionSpacing, top = 8.dp, bottom = 8.dp)
            .testTag("hilo.fin"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The seal keeps only the text before the first " ·" in the formatted completion time, or
        // the whole string when that separator is absent. A blank result leaves the "completed"
        // label with no date.
        val sello = Bitacora.fechaYHora(deal.completedAt).substringBefore(" ·")
        val reemplazada = deal.superseded == true
        // Any status other than the three named ones falls to the else branch. There a superseded
        // value of null counts as not superseded, so it reads as expired.
        val texto = when (deal.status) {
            "completed" -> "Trabajo terminado" + (if (!sello.isBlank()) " · $sello" else "")
            "rejected" -> "Propuesta rechazada"
            "cancelled" -> "Trato cancelado"
            else -> if (reemplazada) "Propuesta reemplazada" else "Propuesta vencida"
        }
        Text(texto, color = palette.mutedColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        // cierre keeps yaSumo only when EmpujonesDeLaRed.sumaAlCerrarElTrato accepts it for this
        // status; otherwise it is null, including when yaSumo is null.
        val cierre = yaSumo?.takeIf {
            EmpujonesDeLaRed.sumaAlCerrarElTrato(deal.status, it)
        }
        // Completed deals always show RedCierreScreen, even when cierre is null. Other statuses
        // show SumarAlTratoScreen only when cierre survived the check above.
        if (deal.status == "completed") {
            RedCierreScreen(deal.id, puedeCalificar, puede, cierre, yaEmpujo, onCalificar)
        } else if (cierre != null) {
            SumarAlTratoScreen(cierre, yaEmpujo)
        }
        // The button to propose another deal appears only when the caller supplies onProponer. A
        // blank nombre falls back to a generic recipient phrase.
        if (onProponer != null) {
            val prefijo = tr("Proponerle otro trato a")
            val destinatario = if (nombre.isBlank()) "esta persona" else nombre
            Text(
                "$prefijo $destinatario",
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .border(1.dp, palette.borderColor, RoundedCornerShape(18.dp))
                    .clickable(onClick = onProponer)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .testTag("hilo.proponerOtro"),
                color = palette.accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDealPicker(
    tratos: List<TratoDelPapel.Candidato>,
    onElegir: (TratoDelPapel.Candidato) -> Unit,
    onCerrar: () -> Unit,
) {
    val palette = rememberPalette()
    // Tapping a row only calls onElegir, and dismissing the sheet calls onCerrar; the sheet does
    // not hide itself, so the caller must stop showing it after a choice.
    ModalBottomSheet(onDismissRequest = onCerrar) {
        tratos.forEach { trato ->
            // Fila de trato
            Row(
                modifier = Modifier
                    .clickable { onElegir(trato) }
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Candidates with a blank description are listed as "Trato".
                Text(trato.descripcion.ifBlank { "Trato" }, color = palette.textColor)
            }
        }
    }
}

@Composable
fun showChapterHeader(c: Bitacora.Capitulo) {
    val palette = rememberPalette()
    // The two equally weighted rules on either side center the seal and timestamp in the row. The
    // test tag carries the seal's name, so each chapter kind is tagged separately.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .padding(vertical = 3.dp)
            .testTag("hilo.capitulo." + c.sello.name),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(palette.borderColor),
        )
        Text(
            c.sello.name,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0x1A30D158))
                .border(1.dp, Color(0x6630D158), RoundedCornerShape(4.dp))
                .padding(start = 8.dp, top = 3.dp, end = 7.dp, bottom = 3.dp),
            color = palette.sealColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.2.sp,
        )
        Text(
            Bitacora.fechaYHora(c.instante),
            color = palette.mutedColor,
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(palette.borderColor),
        )
    }
}

@Composable
@JvmName("showIconLine") // Java-callable name (Color would mangle it)
fun showIconLine(icon: ImageVector, color: Color) {
    // The outer box is sectionSpacing wide, so the icons form the same gutter that other pieces
    // indent past. The inner 24dp disc is filled with the screen background behind the 16dp icon.
    Box(
        modifier = Modifier
            .width(sectionSpacing)
            .height(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun showProposalMessage(
    msg: Message,
    dealId: String,
    tratoVigente: String?,
    quienYHora: String,
    onVer: (String) -> Unit,
) {
    val palette = rememberPalette()
    // Keying on dealId resets the loaded deal to null when the row is reused for another deal.
    // LaunchedEffect then fetches the new deal; the value stays null if the row is missing or the
    // read fails.
    var deal by remember(dealId) { mutableStateOf<Deal?>(null) }
    LaunchedEffect(dealId) { deal = buscarTrato(dealId) }
    val trato = deal
    // Solo la propuesta vigente se puede abrir; las demás se despliegan en el sitio.
    val vigente = dealId.equals(tratoVigente, ignoreCase = true) && (trato == null || !trato.isSuperseded)
    var abierta by remember(dealId) { mutableStateOf(false) }
    // The label always starts with the kind, "[COUNTER_DEAL]" content marking a counter-proposal.
    // The price is added only when it is above 0.0, and the delivery day only when
    // Bitacora.diaCorto returns one. For example, it can read kind · price · "entrega" day.
    val etiqueta = buildList {
        add(if (msg.content.startsWith("[COUNTER_DEAL]")) tr("Contrapropuesta") else tr("Propuesta"))
        trato?.price?.takeIf { it > 0.0 }?.let { add(it.formatCRC()) }
        Bitacora.diaCorto(trato?.deliveryDate)?.let { add("entrega $it") }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("hilo.propuesta.$dealId")
            .then(if (!vigente) Modifier.clickable { abierta = !abierta } else Modifier),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            showIconLine(Icons.Outlined.Description, palette.mutedColor)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 3.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        etiqueta.joinToString(" · "),
                        Modifier.weight(1f),
                        color = if (vigente) palette.textColor else palette.mutedColor,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (vigente) {
                        Text(
                            tr("Ver ›"),
                            modifier = Modifier
                                .clickable { onVer(dealId) }
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                                .semantics(mergeDescendants = false) { role = Role.Button }
                                .testTag("hilo.propuesta.ver"),
                            color = palette.accentColor,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                Text(
                    quienYHora,
                    color = palette.mutedColor,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        // The expanded description needs both the toggle and a loaded deal, so tapping before the
        // fetch finishes shows nothing until trato arrives.
        if (abierta && trato != null) {
            Text(
                trato.description,
                modifier = Modifier.padding(start = sectionSpacing, top = 4.dp),
                color = palette.mutedColor,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun showHechoEntry(message: Message, quienYHora: String) {
    val palette = rememberPalette()
    // The regex FotosDeLosHitos.AVISO may match anywhere in the content, not only at the start. A
    // match only changes the icon tint to the warning color.
    val censurada = FotosDeLosHitos.AVISO.containsMatchIn(message.content)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 24.dp)
            .testTag("bitacora.hecho." + Bitacora.tipoDeHecho(message.content)),
    ) {
        // El ícono sale del primer grafema del texto del hecho.
        val icono = when (Bitacora.primerGrafema(message.content)) {
            "\u2705" -> Icons.Outlined.CheckCircle
            "\u274c" -> Icons.Outlined.Cancel
            "\u21a9\ufe0f", "\ud83d\udd19" -> Icons.AutoMirrored.Outlined.Undo
            "\ud83d\udc4b" -> Icons.Outlined.WavingHand
            "\ud83d\udcb3" -> Icons.Outlined.CreditCard
            "\ud83d\udce6" -> androidx.glance.appwidget.protobuf.h1_2.A()
            "\ud83d\udd04" -> Icons.Outlined.Autorenew
            "\ud83e\udd1d" -> Icons.Outlined.Handshake
            "\ud83e\udd90" -> Icons.Outlined.Payments
            "\ud83d\udeab" -> Icons.Outlined.Cancel
            "\ud83c\udf89" -> Icons.Outlined.Verified
            "\ud83d\udfe1" -> Icons.Outlined.WarningAmber
            else -> Icons.Outlined.ChevronRight
        }
        // A leading grapheme that no branch of the when recognizes gets the chevron icon.
        showIconLine(icono, if (censurada) palette.warningColor else palette.mutedColor)
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(top = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The event text is weighted so it can wrap onto several lines, while the
            // author-and-time text beside it stays on one line.
            val hecho = Bitacora.textoDelHecho(message.content)
            Text(
                hecho,
                Modifier.weight(1f),
                color = palette.textColor,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
            )
            Text(
                quienYHora,
                color = palette.mutedColor,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun rememberPalette(): ChatPalette {
    // The palette is remembered per dark/light flag, so ChatPalette and DealThreadColors are
    // rebuilt only when that flag flips, not on every recomposition.
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    return remember(oscuro) { ChatPalette(DealThreadColors(oscuro), oscuro) }
}

/** The receipt's number: the deal id without dashes, its first 8 characters in upper case (as DealBitacoraKt.formatDealId, out). */
fun numeroDeComprobante(dealId: String): String = dealId.replace("-", "").take(8).uppercase()

/** The deal [dealId] (its row in `deals`), or null when it isn't there or can't be read. */
suspend fun buscarTrato(dealId: String): Deal? = runCatching {
    // The id is lowercased before the equality filter, so an upper-case id still finds its row.
    // Only the first decoded row is returned. runCatching turns any failure into null, so callers
    // cannot tell a failed read from a missing deal.
    supabase.postgrest["deals"].select { filter { eq("id", dealId.lowercase()) } }.decodeList<Deal>().firstOrNull()
}.getOrNull()

/*
 * Shows a deal's service receipt on screen and draws the same content into a one-page PDF, using
 * shared helpers for amounts, ID numbers and fiscal notes. ReceiptScaffold starts in a loading
 * state and replaces it with whatever DealReceiptLoader returns for the deal id. It then hands
 * that state to DealScreenContent under a top bar. ReceiptScreen and createReceiptPdf both read a
 * ReceiptData and lay out the same sections in the same order: header, amount, description, date,
 * provider, client and footer. A change to one of them usually needs the same change in the other.
 * fiscalNote builds note text from the provider's fiscal status, and fetchDisplayName reads a
 * profile's name from the profiles table.
 */
@file:JvmName("ReceiptKt")

package com.renvonex.app.ui.screens.deals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import theme.BrandGradientEnd
import theme.BrandGradientStart
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// ═══════════════════════════════════════════════════════════════════════════
// VISTA PREVIA DEL COMPROBANTE
// ═══════════════════════════════════════════════════════════════════════════

@Composable
fun ReceiptScreen(receipt: ReceiptData) {
    // Clip comes before background, so the white fill is drawn inside the rounded 18dp corners. In
    // the other order, the fill would show square corners.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
    ) {
        // ── Cabecera ─────────────────────────────────────────────────────
        Row(
            Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp square tile with rounded corners and the brand gradient, with its glyph
            // centered.
            Box(
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Brush.linearGradient(listOf(BrandGradientStart, BrandGradientEnd))),
                contentAlignment = Alignment.Center
            ) {
                Text("\uD83E\uDD90", fontSize = 18.sp)
            }
            // weight(1f) gives the title column all the width left over, which pushes the ID
            // column against the right edge.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(1.dp)) {
                Text(
                    "Camar\u00f3n",
                    color = Color(0xFF1A1A1A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "COMPROBANTE DE SERVICIO",
                    color = Color(0xFF6B7280),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Without a weight, this column takes the width of its widest text, and End alignment
            // lines up the number and its caption on the right.
            Column(
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The same shortId is shown in the PDF header and also names the PDF file.
                Text(
                    "N\u00b0 " + receipt.shortId,
                    color = Color(0xFF1A1A1A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
                Text("ID de trato", color = Color(0xFF9CA3AF), fontSize = 9.sp)
            }
        }
        // Inset by the same 20dp as the header padding, so the line starts and ends under the
        // content.
        HorizontalDivider(Modifier.padding(horizontal = 20.dp), color = Color(0xFFE5E7EB))

        // ── Cuerpo ───────────────────────────────────────────────────────
        Column(
            Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SectionLabel("MONTO DEL SERVICIO")
                // Shows whole colones only, so any fraction is rounded away by formatColones.
                Text(
                    formatColones(receipt.amount),
                    color = Color(0xFF111827),
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SectionLabel("DESCRIPCI\u00d3N DEL SERVICIO")
                Text(receipt.serviceDescription, color = Color(0xFF374151), fontSize = 13.sp)
            }
            ReceiptRow("Fecha", receipt.dateLabel)
            HorizontalDivider(color = Color(0xFFE5E7EB))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("PROVEEDOR")
                ReceiptRow("Nombre", receipt.providerName)
                // A null cédula or regime drops its row completely instead of showing an empty
                // value. The PDF skips the same rows.
                receipt.providerCedula?.let { ReceiptRow("C\u00e9dula", formatCedula(it)) }
                receipt.providerRegime?.let { ReceiptRow("R\u00e9gimen tributario", it.displayName) }
            }
            HorizontalDivider(color = Color(0xFFE5E7EB))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("CLIENTE")
                ReceiptRow("Nombre", receipt.clientName)
            }
        }

        // ── Pie ──────────────────────────────────────────────────────────
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFF9FAFB))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "\u2705 Trato verificado en plataforma Camar\u00f3n",
                color = Color(0xFF10B981),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
            // legalNotice is taken as given from ReceiptData. The fixed disclaimer below always
            // follows it.
            Text(
                receipt.legalNotice,
                color = Color(0xFF9CA3AF),
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )
            Text(
                "Este comprobante no tiene efectos fiscales \u2014 no sustituye una factura electr\u00f3nica autorizada por Hacienda.",
                color = Color(0xFF9CA3AF),
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )
            // Locale.ROOT keeps the lowercasing the same on every device, whatever the user's
            // language rules for letter case.
            Text(
                "renvonex.app \u00b7 " + receipt.id.lowercase(Locale.ROOT),
                color = Color(0xFFD1D5DB),
                fontSize = 8.sp,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}

// Java callers (the restart lambdas) name it FieldRow.
@Composable
@JvmName("FieldRow")
fun ReceiptRow(label: String, value: String) {
    // The label column is a fixed 130dp. The value takes the rest of the width and wraps inside
    // it, so long values never push into the labels.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, modifier = Modifier.width(130.dp), color = Color(0xFF6B7280), fontSize = 12.sp)
        Text(
            value,
            modifier = Modifier.weight(1f),
            color = Color(0xFF111827),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Links the deal id to a loaded screen state and shows it under a top bar.
 */
@Composable
fun ReceiptScaffold(dealId: String, navController: NavController) {
    val context = LocalContext.current
    // remember keeps the state across recompositions. It shows DealReceiptLoading until the load
    // assigns a result.
    val uiState = remember { mutableStateOf<DealUiState>(DealReceiptLoading) }
    // Keyed by dealId, so the load runs once per id. A new id cancels the running block and starts
    // again.
    LaunchedEffect(dealId) {
        // The loader's return value becomes the whole screen state. Loading, success or failure
        // are all expressed through DealUiState.
        uiState.value = DealReceiptLoader(dealId)
    }
    Scaffold(
        topBar = { ReceiptTopBar(navController) }
    ) { padding ->
        DealScreenContent(padding, uiState, context)
    }
}

// Java callers (the restart lambdas) name it SectionHeader.
@Composable
@JvmName("SectionHeader")
fun SectionLabel(text: String) {
    // The small grey caption placed above each section and its group of rows.
    Text(text, color = Color(0xFF6B7280), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
}

/** Nota al pie según lo que se sabe de los datos fiscales del proveedor. */
fun fiscalNote(status: ProviderFiscalStatus): String = when (status) {
    is ProviderFiscalStatus.Declared -> status.regime?.let {
        "Comprobante de servicio. No es una factura electr\u00f3nica validada por Hacienda. La c\u00e9dula y el " +
            it.displayName + " de arriba los declar\u00f3 el proveedor en Camar\u00f3n."
    }
        ?: "Comprobante de servicio. No es una factura electr\u00f3nica validada por Hacienda. La c\u00e9dula de arriba la declar\u00f3 el proveedor en Camar\u00f3n."
    // Every branch opens with the same not-an-invoice sentence, and only the second sentence
    // changes. A Declared status with a null regime mentions only the cédula.
    ProviderFiscalStatus.NotDeclared ->
        "Comprobante de servicio. No es una factura electr\u00f3nica validada por Hacienda. Sale sin los datos fiscales del proveedor."
    // Kept apart from NotDeclared: here the lookup itself could not be made, rather than the
    // provider having no data.
    ProviderFiscalStatus.Unavailable ->
        "Comprobante de servicio. No es una factura electr\u00f3nica validada por Hacienda. Camar\u00f3n no pudo consultar si el proveedor tiene datos fiscales registrados."
}

/** Nombre visible del perfil; null si falla la consulta o queda en blanco. */
suspend fun fetchDisplayName(userId: String): String? {
    // runCatching turns any failure in the query or decoding into null rather than an exception.
    // The row holds full_name only: it decodes as P (a Profile needs its id).
    val name = runCatching {
        // Selects only the full_name column from profiles, which is why the row decodes as P.
        val profile = supabase.postgrest["profiles"]
            .select(Columns.list("full_name")) {
                // Matches on id, and firstOrNull keeps the first row. If no row matches, null is
                // passed on to DisplayName.of.
                filter { eq("id", userId) }
            }
            .decodeList<P>()
            .firstOrNull()
        DisplayName.of(profile?.fullName)
    }.getOrNull()
    // Empty or whitespace-only names become null, the same as a failed query, so callers need only
    // one fallback for both cases.
    return name?.takeIf { it.isNotBlank() }
}

/** Agrupa los dígitos de la cédula: 9 dígitos → 1-4-4, 10 → 1-3-6. Con otra
 *  cantidad se devuelven solo los dígitos, o el texto original si no trae
 *  ninguno. */
fun formatCedula(cedula: String): String {
    // Every non-digit is dropped first, so dashes and spaces in the input make no difference. For
    // example, "1-2345-6789" becomes "123456789", which has 9 digits and is printed as
    // "1-2345-6789".
    val digitsOnly = cedula.filter { it.isDigit() }
    return when {
        digitsOnly.length == 9 -> "${digitsOnly.substring(0, 1)}-${digitsOnly.substring(1, 5)}-${digitsOnly.substring(5)}"
        // Ten digits such as "3101123456" split as 1, 3 and 6 and become "3-101-123456".
        digitsOnly.length == 10 -> "${digitsOnly.substring(0, 1)}-${digitsOnly.substring(1, 4)}-${digitsOnly.substring(4)}"
        // Any other count, such as 8 digits, comes back as bare digits with no dashes. Input with
        // no digits at all is returned unchanged.
        digitsOnly.isNotEmpty() -> digitsOnly
        else -> cedula
    }
}

// ═══════════════════════════════════════════════════════════════════════════
// FORMATOS DE LA VISTA PREVIA
// ═══════════════════════════════════════════════════════════════════════════

/** "₡1.250" — formato de colones con punto como separador de miles. */
fun formatColones(amount: Double): String {
    // Starts from the es-CR symbols, then forces '.' as the grouping separator whatever that
    // locale's default is.
    val symbols = DecimalFormatSymbols(Locale("es", "CR")).apply {
        groupingSeparator = '.'
    }
    // "#,###" groups digits by three, and zero fraction digits makes DecimalFormat round with its
    // default HALF_EVEN. So 1250.5 becomes "₡1.250" and 1251.5 becomes "₡1.252". A negative amount
    // comes out as "₡-1.250".
    val format = DecimalFormat("#,###", symbols).apply {
        maximumFractionDigits = 0
    }
    return "₡" + format.format(amount)
}

// ═══════════════════════════════════════════════════════════════════════════
// PDF — se dibuja directamente con Canvas en una sola página.
// ═══════════════════════════════════════════════════════════════════════════

@Throws(IOException::class)
fun createReceiptPdf(context: Context, receipt: ReceiptData): File {
    val pageWidth = 595                      // tama\u00f1o A4 en puntos PDF
    val pageHeight = 842
    val margin = 48f
    // 595 - 2 × 48 = 499 points of text width for body text. Labeled values get 499 - 130 = 369 of
    // it.
    val contentWidth = (pageWidth - margin * 2).toInt()
    // A running vertical cursor that the local helpers read and move forward. The order of the
    // calls below fixes the vertical layout of the page.
    var y = 70f

    val document = PdfDocument()
    // One page numbered 1. Everything below is drawn on this page's canvas before it is finished.
    val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
    val page = document.startPage(pageInfo)
    val canvas = page.canvas
    val borderPaint = Paint().apply {
        color = 0xFFE5E7EB.toInt()
        strokeWidth = 1f
    }

    fun divider() {
        // Draws the rule at the current y, then moves the cursor 14 points lower for the next
        // section.
        canvas.drawLine(margin, y, pageWidth - margin, y, borderPaint)
        y += 14f
    }

    fun labeled(label: String, value: String) {
        val labelPaint = PdfTextPaint(10f, 0xFF6B7280.toInt())
        val valuePaint = PdfTextPaint(10f, 0xFF111827.toInt(), bold = true)
        // drawText treats y as the text baseline, while the value layout below is drawn from its
        // top edge.
        canvas.drawText(label, margin, y, labelPaint)
        // Wraps the value to 369 points and places it 130 points right of the margin, matching the
        // 130dp label column on screen.
        val layout = StaticLayout.Builder
            .obtain(value, 0, value.length, valuePaint, contentWidth - 130).build()
        canvas.save()
        // Moving up 10 points brings the top-drawn 10pt value roughly level with the label's
        // baseline.
        canvas.translate(margin + 130f, y - 10f)
        layout.draw(canvas)
        canvas.restore()
        // Moves down at least 16 points, or the layout height plus 6 when the value wraps onto
        // more lines.
        y += maxOf(16f, layout.height + 6f)
    }

    // marginded = true centers the text and leaves 6 points after it, which the footer uses. false
    // left-aligns it and leaves 12.
    fun body(text: String, paint: TextPaint, marginded: Boolean = true) {
        val layout = StaticLayout.Builder
            .obtain(text, 0, text.length, paint, contentWidth)
            .setAlignment(if (marginded) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
            .build()
        canvas.save()
        // Unlike labeled, there is no upward offset, so the text block starts at the cursor and
        // grows downward from it.
        canvas.translate(margin, y)
        layout.draw(canvas)
        canvas.restore()
        y += layout.height + if (marginded) 6f else 12f
    }

    // ── Cabecera ─────────────────────────────────────────────────────────
    canvas.drawText("Camar\u00f3n \uD83E\uDD90", margin, y, PdfTextPaint(22f, 0xFF1A1A1A.toInt(), bold = true))
    // Read once and used both for the header number and for the file name.
    val shortId = receipt.shortId
    val idText = "N\u00b0 $shortId"
    val idPaint = PdfTextPaint(12f, 0xFF1A1A1A.toInt(), bold = true, mono = true)
    // Right-aligned: x = 595 - 48 - the measured text width, so the number ends exactly at the
    // right margin.
    canvas.drawText(idText, pageWidth - margin - idPaint.measureText(idText), y, idPaint)
    y += 16f
    canvas.drawText("COMPROBANTE DE SERVICIO", margin, y, PdfTextPaint(8f, 0xFF6B7280.toInt()))
    val caption = PdfTextPaint(8f, 0xFF9CA3AF.toInt())
    // Right-aligned the same way, under the ID number.
    canvas.drawText("ID de trato", pageWidth - margin - caption.measureText("ID de trato"), y, caption)
    y += 18f
    divider()

    // ── Monto y descripción ──────────────────────────────────────────────
    canvas.drawText("MONTO DEL SERVICIO", margin, y, PdfTextPaint(8f, 0xFF6B7280.toInt()))
    // drawText places the 30pt amount on its baseline, so the cursor jumps 30 points to leave room
    // for its height.
    y += 30f
    canvas.drawText(formatColones(receipt.amount), margin, y, PdfTextPaint(30f, 0xFF111827.toInt(), bold = true))
    y += 26f
    canvas.drawText("DESCRIPCI\u00d3N DEL SERVICIO", margin, y, PdfTextPaint(8f, 0xFF6B7280.toInt()))
    // Only 6 points here, because body draws its text downward from the cursor.
    y += 6f
    body(receipt.serviceDescription, PdfTextPaint(11f, 0xFF374151.toInt()), marginded = false)
    labeled("Fecha", receipt.dateLabel)
    y += 4f
    divider()

    // ── Proveedor ────────────────────────────────────────────────────────
    canvas.drawText("PROVEEDOR", margin, y, PdfTextPaint(8f, 0xFF6B7280.toInt()))
    y += 16f
    labeled("Nombre", receipt.providerName)
    // The same optional rows as the screen: a null value draws nothing and leaves y unchanged.
    receipt.providerCedula?.let { labeled("C\u00e9dula", formatCedula(it)) }
    receipt.providerRegime?.let { labeled("R\u00e9gimen tributario", it.displayName) }
    y += 4f
    divider()

    // ── Cliente ──────────────────────────────────────────────────────────
    canvas.drawText("CLIENTE", margin, y, PdfTextPaint(8f, 0xFF6B7280.toInt()))
    y += 16f
    labeled("Nombre", receipt.clientName)
    // Extra space after the single client row before the closing divider.
    y += 18f
    divider()

    // ── Pie ──────────────────────────────────────────────────────────────
    body("\u2705 Trato verificado en plataforma Camar\u00f3n", PdfTextPaint(9f, 0xFF10B981.toInt(), bold = true))
    body(receipt.legalNotice, PdfTextPaint(8f, 0xFF9CA3AF.toInt()))
    body(
        "Este comprobante no tiene efectos fiscales — no sustituye una factura electr\u00f3nica autorizada por Hacienda.",
        PdfTextPaint(8f, 0xFF9CA3AF.toInt())
    )
    // The same Locale.ROOT lowercasing as the on-screen footer.
    body("renvonex.app \u00b7 ${receipt.id.lowercase(Locale.ROOT)}", PdfTextPaint(7f, 0xFFD1D5DB.toInt(), mono = true))

    // The page must be finished before writeTo. The document is closed after its bytes have been
    // written, or when writing them fails.
    document.finishPage(page)
    // Nombre estable por trato: volver a generarlo sobreescribe el mismo
    // archivo en lugar de llenar el cach\u00e9 con copias sueltas.
    val outputDir = File(context.cacheDir, "receipts").also { it.mkdirs() }
    // The file lives in the app cache under receipts. Its name depends only on shortId.
    val file = File(outputDir, "comprobante-$shortId.pdf")
    try {
        // use closes the stream even if writeTo throws. The IOException then reaches the caller
        // after finally has closed the document.
        file.outputStream().use { document.writeTo(it) }
    } finally {
        document.close()
    }
    return file
}

/**
 * Builds a new TextPaint on every call. mono takes precedence over bold, so the header ID, which
 * passes both, is drawn in regular-weight monospace.
 */
fun PdfTextPaint(
    size: Float,
    color: Int,
    bold: Boolean = false,
    mono: Boolean = false
) = TextPaint().apply {
    // Anti-aliasing smooths glyph edges when the PDF page is drawn.
    isAntiAlias = true
    textSize = size
    // this.color is needed because the color parameter hides the paint's property inside apply.
    this.color = color
    typeface = when {
        mono -> Typeface.MONOSPACE
        bold -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        else -> Typeface.DEFAULT
    }
}

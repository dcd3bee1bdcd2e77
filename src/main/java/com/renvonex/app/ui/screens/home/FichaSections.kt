/*
 * Shows what was extracted from a request (an AIExtractedNeed) as a banner of tappable chips, and
 * offers one bottom sheet per property to correct it. BannerEntendido keeps a single local key,
 * `abierta`, that names the open sheet. A chip click sets that key, and the `when` at the end of
 * the banner renders the matching sheet. Every pick callback clears the key first and then reports
 * the correction upward through onCorregir, as a property name ("intent", "cuando", "zona",
 * "plata", "categoria") and a string value. Nothing here applies the change itself, so the caller
 * must update `entendido` for the chips to reflect it.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BuscoOfrezco
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.CuandoDeLaBusqueda
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.solicitudes.showDatePicker
import com.renvonex.app.viewmodel.AIExtractedNeed
import java.time.LocalDate
import tema.Acento
import tema.DegradadoBusco
import tema.DegradadoOfrezco
import tema.Neutro
import textos.traducido

/**
 * Secciones de la ficha: cada parte tocable sola.
 *
 *   · Banner con lo que se entendió y chips por propiedad.
 *   · Categoría tocable (abre hoja).
 *   · Cantón tocable (abre hoja).
 *   · Fecha tocable (abre hoja y selector de fecha).
 *   · Presupuesto tocable (abre hoja con campo numérico).
 *   · Toggle Busco/Ofrezco.
 */

/* -------- Pieza chica reutilizable de la ficha -------- */

@Composable
fun drawChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
) {
    val shape = CircleShape
    // A selected chip gets no fill, only a stronger border; an unselected one gets a faint Neutro
    // fill. In BannerEntendido, `selected` is true when the value is missing or generic, so
    // "selected" chips are the ones asking for input.
    val bg = if (selected) Modifier else Modifier.background(Neutro.copy(alpha = 0.1f), shape)
    val border = if (selected) {
        Modifier.border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f), shape)
    } else {
        Modifier.border(1.dp, Neutro.copy(alpha = 0.45f), shape)
    }
    // Clipping comes before background, border and clickable so the fill and ripple stay inside
    // the circle. Padding comes last so the whole padded area is clickable.
    Row(
        modifier = modifier
            .clip(shape)
            .then(bg).then(border)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional icon and the label share this tone so they switch color together.
        val tone = if (selected) MaterialTheme.colorScheme.onSurfaceVariant else Neutro
        icon?.let { ic ->
            Icon(
                imageVector = ic,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = tone,
            )
        }
        Text(
            text = label,
            color = tone,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
        // The pencil mark is always drawn in onSurfaceVariant, whatever the selection, to show
        // every chip is editable.
        Text(
            text = "✎",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 9.sp,
        )
    }
}

/* -------- Banner sobre la ficha (chiquitito, íconos por propiedad) -------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BannerEntendido(
    entendido: AIExtractedNeed,
    cargando: Boolean,
    reescrito: Boolean,
    onCorregir: (property: String, currentValue: String) -> Unit,
) {
    // Qué hoja de corrección está abierta ("categoria", "zona", "cuando", "plata") o null.
    var abierta by remember { mutableStateOf<String?>(null) }
    // Computed once per composition and reused for the label, the toggle and hiding the date chip.
    val isOfrezco = BuscoOfrezco.esOfrezco(entendido.intent)
    // Label específico según la naturaleza de la intent.
    val label = buildString {
        // The threshold is inclusive: a confidence of 0.5 gives "Entendí", while 0.49 gives
        // "Adiviné".
        append(if (entendido.confidence >= 0.5) "Entendí" else "Adiviné")
        append(if (isOfrezco) " que ofrecés esto" else " esto")
        // The free-text time window is appended only when it is non-blank and no structured
        // paraCuando exists. For example, "el sábado" with paraCuando null yields "Entendí esto,
        // el sábado"; once paraCuando is set, timing shows only on the chip.
        entendido.timeWindow?.takeIf { it.isNotBlank() && entendido.paraCuando == null }?.let {
            append(", ")
            append(it)
        }
    }
    // The comparison ignores case, so "Varios" and "GENERAL" both count as generic, as does an
    // empty category; a generic category shows the "Elegí la categoría" prompt.
    val isOtra = entendido.category.lowercase() in setOf("otra", "otras", "varios", "general", "")
    // Only the exact string "remote" counts; any other modality value is treated as in-person.
    val isRemote = entendido.modality == "remote"

    // The outer padding comes before the clip, which makes it a margin around the rounded
    // gradient; the inner 12.dp padding keeps content off the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(Acento.copy(alpha = 0.07f), Neutro.copy(alpha = 0.07f))
                )
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "✨",
                fontSize = 11.sp,
            )
            Text(
                text = label,
                color = Acento,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // weight with fill = false lets this hint shrink on narrow screens without stretching,
            // leaving room for the spinner.
            Text(
                text = "Tocá lo que esté mal.",
                modifier = Modifier.weight(1f, fill = false),
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The small spinner appears beside the header while `cargando` is true; the chips stay
            // tappable meanwhile.
            if (cargando) {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = Acento,
                    strokeWidth = 1.5.dp,
                )
            }
        }
        // onCambiar re-reads entendido.intent and sends its opposite as "busco" or "ofrezco".
        // ModoToggle calls it only when the other side is tapped.
        ModoToggle(
            isOfrezco = isOfrezco,
            onCambiar = {
                onCorregir(
                    "intent",
                    if (BuscoOfrezco.esOfrezco(entendido.intent)) "busco" else "ofrezco",
                )
            },
        )
        // The chips scroll sideways instead of wrapping, so long canton or category labels never
        // push the row to a second line.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Categoría: siempre tocable, incluso si la IA la entendió.
            // Para "Otra"/"Varios" mostramos label neutro "Elegí la categoría".
            drawChip(
                label = if (isOtra) "Elegí la categoría" else CategoryStore.label(entendido.category),
                selected = isOtra,
                onClick = { abierta = "categoria" },
            )
            // Remote wins over any canton: a remote need with a canton still reads "A distancia".
            // The chip is marked selected only when there is neither a canton nor remote modality.
            drawChip(
                label = when {
                    isRemote -> "A distancia"
                    !entendido.canton.isNullOrBlank() -> entendido.canton!!
                    else -> "Cualquier zona"
                },
                selected = entendido.canton.isNullOrBlank() && !isRemote,
                onClick = { abierta = "zona" },
            )
            // Chip de "cuándo": si la IA ya lo captó, va con label normal; si no,
            // "¿Para cuándo?" neutro que abre el mismo selector.
            // Para Ofrezco no se pregunta "para cuándo".
            if (!isOfrezco) {
                // etiquetaDelChip may return null; the chip then falls back to the translated
                // "¿Para cuándo?" prompt.
                val paraCuandoLabel = CuandoDeLaBusqueda.etiquetaDelChip(
                    entendido.paraCuando,
                    entendido.paraCuandoFecha,
                )
                // The icon follows the stored key: a sun for today, an hourglass for "sin_apuro",
                // and a calendar for a specific date or no value.
                val icon = when (entendido.paraCuando) {
                    ParaCuando.HOY.clave -> Icons.Outlined.WbSunny
                    "sin_apuro" -> Icons.Outlined.HourglassEmpty
                    else -> Icons.Outlined.CalendarToday
                }
                drawChip(
                    modifier = Modifier.testTag("ficha.paraCuando"),
                    label = paraCuandoLabel ?: traducido("¿Para cuándo?"),
                    icon = icon,
                    selected = entendido.paraCuando == null,
                    onClick = { abierta = "cuando" },
                )
            }
            // Chip de presupuesto solo si vino con monto.
            (entendido.budgetMax ?: entendido.budgetMin)?.takeIf { it > 0 }?.let { amt ->
                drawChip(
                    label = (if (entendido.budgetMax != null) "hasta " else "desde ") + formatCRC(amt),
                    selected = false,
                    onClick = { abierta = "plata" },
                )
            }
        }
        // Aviso discreto si el borrador se reescribió por una palabra que no se publica.
        if (reescrito) {
            // Shown only when the caller passes `reescrito`; this composable does not detect the
            // word itself.
            Text(
                text = "El borrador tenía una palabra que no se publica: lo reescribimos neutro.",
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    // At most one sheet renders because `abierta` holds one key. Dismissing only clears the key
    // and sends nothing. For dates, the date wins over the key: a picked date sends
    // "2025-03-10"-style text, while "Hoy" sends its key. Zona sends "remote" or the canton; an
    // empty string means no value in every branch.
    when (abierta) {
        "cuando" -> FechaSheet(
            paraCuando = entendido.paraCuando,
            currentValue = entendido.paraCuandoFecha,
            onDismiss = { abierta = null },
            onPick = { clave, fecha ->
                abierta = null
                onCorregir("cuando", fecha ?: clave ?: "")
            },
        )
        "zona" -> CantonSheet(
            canton = entendido.canton,
            isRemote = isRemote,
            onDismiss = { abierta = null },
            onPick = { canton, remoto ->
                abierta = null
                onCorregir("zona", if (remoto) "remote" else canton ?: "")
            },
        )
        "plata" -> PresupuestoSheet(
            current = entendido.budgetMax ?: entendido.budgetMin,
            onDismiss = { abierta = null },
            onChange = { monto ->
                abierta = null
                onCorregir("plata", monto?.toString() ?: "")
            },
        )
        "categoria" -> CategoriaSheet(
            categoria = entendido.category,
            onDismiss = { abierta = null },
            onPick = { categoria ->
                abierta = null
                onCorregir("categoria", categoria)
            },
        )
        else -> Unit
    }
}

/* -------- Opción de una hoja de corrección -------- */

@Composable
fun OpcionFicha(
    titulo: String,
    subtitulo: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the click target, and the chosen option is shown in Acento with medium
    // weight.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        Text(
            text = titulo,
            color = if (selected) Acento else MaterialTheme.colorScheme.onSurface,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        )
        // The second line is drawn only for a non-null subtitle; the date option uses it for the
        // current date.
        if (subtitulo != null) {
            Text(
                text = subtitulo,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    }
}

/* -------- Categoría -------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriaSheet(
    categoria: String,
    onDismiss: () -> Unit,
    onPick: (String) -> Unit,
) {
    // The sheet lists a single option, the current category, already selected; tapping it calls
    // onPick with that same value.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        OpcionFicha(
            titulo = CategoryStore.label(categoria),
            subtitulo = null,
            selected = true,
            onClick = { onPick(categoria) },
        )
    }
}

/* -------- Cantón -------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CantonSheet(
    canton: String?,
    isRemote: Boolean,
    onDismiss: () -> Unit,
    onPick: (canton: String?, remoto: Boolean) -> Unit,
) {
    // The query starts empty each time the sheet opens, because the banner removes the sheet from
    // composition on close.
    var query by remember { mutableStateOf("") }
    // The sheet opens fully expanded, so the text field is reachable without dragging.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The placeholder shows the current canton, or "Cantón" when there is none.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            singleLine = true,
            placeholder = { Text(canton ?: "Cantón") },
        )
        // The remote option is always offered and reports a null canton with remoto = true.
        OpcionFicha(
            titulo = "A distancia",
            subtitulo = null,
            selected = isRemote,
            onClick = { onPick(null, true) },
        )
        // A typed option appears only for non-blank input and uses the trimmed text, so "  Escazú
        // " is offered and sent as "Escazú".
        if (query.isNotBlank()) {
            OpcionFicha(
                titulo = query.trim(),
                subtitulo = null,
                selected = !isRemote && canton == query.trim(),
                onClick = { onPick(query.trim(), false) },
            )
        }
    }
}

/* -------- Fecha -------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FechaSheet(
    paraCuando: String?,
    currentValue: String?,  // "yyyy-MM-dd"
    onDismiss: () -> Unit,
    onPick: (clave: String?, fecha: String?) -> Unit,
) {
    // Controls the date picker, which is shown separately from the sheet once "Elegir fecha" is
    // tapped.
    var open by remember { mutableStateOf(false) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // "Hoy" and "Sin apuro" send only a key with no date, so the banner reports the key.
        OpcionFicha(
            titulo = "Hoy",
            subtitulo = null,
            selected = paraCuando == ParaCuando.HOY.clave,
            onClick = { onPick(ParaCuando.HOY.clave, null) },
        )
        OpcionFicha(
            titulo = "Sin apuro",
            subtitulo = null,
            selected = paraCuando == "sin_apuro",
            onClick = { onPick("sin_apuro", null) },
        )
        // Marked selected whenever a stored date exists, even if paraCuando holds another key.
        OpcionFicha(
            titulo = "Elegir fecha",
            subtitulo = currentValue,
            selected = currentValue != null,
            onClick = { open = true },
        )
    }
    if (open) {
        // A null or malformed stored date becomes a null initial value instead of throwing.
        val initial = runCatching {
            currentValue?.let { LocalDate.parse(it) }
        }.getOrNull()
        // Today's date in Costa Rica plus 119 days; for example, if today is January 1 in a
        // non-leap year, this gives April 30.
        val limit = ParaCuando.hoyEnCostaRica().plusDays(119L)
        // The chosen date is sent as ISO text under the "fecha" key; the second lambda only closes
        // the picker and leaves the sheet open.
        showDatePicker(
            initial,
            limit,
            { fecha -> onPick("fecha", fecha.toString()) },
            { open = false },
        )
    }
}

/* -------- Presupuesto -------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PresupuestoSheet(
    current: Int?,
    onDismiss: () -> Unit,
    onChange: (Int?) -> Unit,
) {
    // Seeded once from `current` when the sheet enters composition; later changes to `current`
    // while it is open are not picked up.
    var text by remember { mutableStateOf(current?.toString() ?: "") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Every non-digit is dropped as the user types, so pasting "12.500" leaves "12500".
        OutlinedTextField(
            value = text,
            onValueChange = { text = it.filter(Char::isDigit) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            singleLine = true,
        )
        // An empty field, or digits past the Int range such as "99999999999", yield null, which
        // the banner reports as "".
        TextButton(onClick = { onChange(text.toIntOrNull()) }) {
            Text("Listo")
        }
    }
}

/* -------- Toggle Busco / Ofrezco -------- */

@Composable
fun ModoToggle(
    isOfrezco: Boolean,
    onCambiar: () -> Unit,
) {
    val shape = CircleShape
    // The labels for both sides come from TextosDeCamyEnLaApp.
    val t = TextosDeCamyEnLaApp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            .padding(3.dp)
            .testTag("ficha.interruptor"),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // Each side fires onCambiar only when it is not already active, so tapping the current
        // mode does nothing.
        drawToggleOption(
            shape = shape,
            text = t.busco,
            selected = !isOfrezco,
            brush = DegradadoBusco,
            tag = "ficha.interruptor.busco",
            onClick = { if (isOfrezco) onCambiar() },
        )
        drawToggleOption(
            shape = shape,
            text = t.ofrezco,
            selected = isOfrezco,
            brush = DegradadoOfrezco,
            tag = "ficha.interruptor.ofrezco",
            onClick = { if (!isOfrezco) onCambiar() },
        )
    }
}

/**
 * Declared on RowScope so it can use weight; both options take weight 1 and split the toggle width
 * in half.
 */
@Composable
fun RowScope.drawToggleOption(
    shape: Shape,
    text: String,
    selected: Boolean,
    brush: Brush,
    tag: String,
    onClick: () -> Unit,
) {
    // Only the active option is painted with its gradient; clipping before clickable keeps the
    // ripple inside the pill.
    Box(
        modifier = Modifier
            .weight(1f)
            .clip(shape)
            .then(if (selected) Modifier.background(brush, shape) else Modifier)
            .clickable(onClick = onClick)
            .padding(vertical = 9.dp)
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        // White text is used on the gradient, and the theme's muted color when the option is
        // inactive.
        Text(
            text = text,
            color = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

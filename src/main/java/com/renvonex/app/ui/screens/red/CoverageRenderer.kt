/*
 * Draws the coverage screen with Compose, taking data that is already prepared for display.
 * renderCoverage checks which kind of Cobertura it has. For a canton it draws a header, a summary
 * box (via renderSummaryBar), a section title, one renderDistrictCard per ficha, a footer and a
 * figures note. For a province it draws a header, a summary box, one renderProvinceRow per fila
 * and a footer. Every button and clickable row passes its AccionDeCobertura to the caller's single
 * alAccion callback, and each button is disabled while bloqueado is true. ownerColor and
 * ownerColorText map the same owner key, so a dot's colour and its spoken description always
 * match.
 */
@file:JvmName("CoverageRenderer")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colores.Morado
import com.renvonex.app.data.AccionDeCobertura
import com.renvonex.app.data.BarraDeColores
import com.renvonex.app.data.BordeDeFicha
import com.renvonex.app.data.BotonDeFicha
import com.renvonex.app.data.Cobertura
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.FilaDeProvincia
import com.renvonex.app.data.RedDistritos
import tema.coloresDeRed

/**
 * Barrita de segmentos coloreados por dueño (ancho proporcional a `n`) y, debajo, los chips en una sola línea.
 */
@Composable
fun renderSummaryBar(
    barra: List<BarraDeColores>,
    chips: List<String>,
) {
    // The 8dp gap appears only between children that are actually drawn, so an empty bar or empty
    // chips list leaves no extra space.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The bar row is skipped when the list is empty, so no blank 8dp strip is drawn.
        if (barra.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .testTag("cobertura.barra"),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Each segment's width comes from its weight, so it is proportional to n. For
                // example, n values of 3 and 1 split the width left after the 2dp gaps into 3/4
                // and 1/4. Compose rejects a weight of zero or less, so every n must be positive.
                for (s in barra) Box(Modifier.weight(s.n.toFloat()).height(8.dp).clip(RoundedCornerShape(3.dp)).background(ownerColor(s.color)))
            }
        }
        if (chips.isNotEmpty()) {
            // All chips go into one Text, joined by a middle dot with two spaces on each side, so
            // ["a", "b"] shows as "a  ·  b".
            Text(
                text = chips.joinToString("  ·  "),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                modifier = Modifier.testTag("cobertura.chips"),
            )
        }
    }
}

/**
 * Botón de acción de una ficha: lleno o contorneado según [BotonDeFicha.lleno], desactivado mientras está
 * bloqueado.
 */
@Composable
fun renderFichaButton(
    ficha: BotonDeFicha,
    distrito: FichaDeDistrito,
    bloqueado: Boolean,
    alAccion: (AccionDeCobertura) -> Unit,
) {
    val colores = coloresDeRed()
    // A filled button asks for at least 46dp and an outlined one for 44dp. defaultMinSize only
    // sets a floor, so a longer label can still make the button taller.
    val alto = if (ficha.lleno) 46.dp else 44.dp
    // One modifier is shared by both button styles, so width, accessibility text and test tag are
    // the same for each. The tag combines the district id with the button text, so two buttons
    // with the same text on one card get the same tag.
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = alto)
        .semantics { contentDescription = "${distrito.zona}: ${ficha.texto}" }
        .testTag("cobertura.boton.${distrito.id}.${ficha.texto}")
    // Both branches send ficha.accion to alAccion; only the button style and the text colour
    // differ.
    if (ficha.lleno) {
        Button(
            onClick = { alAccion(ficha.accion) },
            modifier = modifier,
            enabled = !bloqueado,
        ) { Text(ficha.texto) }
    } else {
        // The outlined button sets its label colour to the theme accent instead of using the
        // button's default content colour.
        OutlinedButton(onClick = { alAccion(ficha.accion) }, modifier = modifier, enabled = !bloqueado) {
            Text(ficha.texto, color = colores.acento)
        }
    }
}

/**
 * Emite la cobertura (de un cantón o de una provincia) directamente en el layout de quien la llama.
 */
@Composable
fun renderCoverage(
    c: Cobertura,
    bloqueado: Boolean,
    alAccion: (AccionDeCobertura) -> Unit,
    alAccionDistrito: ((FichaDeDistrito) -> Unit)?,
) {
    // The shared dimmed colour is onSurface at 60% alpha, used for the footer and the figures
    // note.
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    // Order matters here: clip comes before background so the light tint follows the rounded
    // corners, and padding comes after background so the tint also covers the padded area.
    val modifierResumen = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(14.dp))
        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
        .padding(14.dp)
    val colores = coloresDeRed()
    // Only the canton branch draws the colour bar, section title, district cards and figures note;
    // the province branch draws canton rows instead.
    when (c) {
        is Cobertura.Canton -> {
            val pantalla = c.pantalla
            Text(text = pantalla.sup, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold, color = colores.acento)
            // The summary box stacks the summary text and the bar/chips block with 10dp between
            // them.
            Column(
                modifier = modifierResumen.testTag("cobertura.resumen"),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(text = pantalla.resumen, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
                renderSummaryBar(barra = pantalla.barra, chips = pantalla.chips)
            }
            TituloDeSeccion(pantalla.seccion)
            for (ficha in pantalla.fichas) {
                renderDistrictCard(
                    ficha = ficha,
                    bloqueado = bloqueado,
                    alAccion = alAccion,
                    alAbrir = alAccionDistrito?.let { abrir -> { abrir(ficha) } },
                )
            }
            Text(text = pantalla.pie, fontSize = 12.sp, color = tenue, modifier = Modifier.testTag("cobertura.pie"))
            Text(text = pantalla.notaCifras, fontSize = 12.sp, color = tenue, modifier = Modifier.testTag("cobertura.notaCifras"))
        }
        is Cobertura.Provincia -> {
            val pantalla = c.pantalla
            Text(text = pantalla.sup, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold, color = colores.acento)
            // The province summary holds only the summary text; it has no bar or chips.
            Column(modifier = modifierResumen.testTag("cobertura.resumen")) {
                Text(text = pantalla.resumen, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
            }
            // The rows sit in their own full-width column, so they stack directly one after
            // another inside the caller's layout.
            Column(modifier = Modifier.fillMaxWidth()) {
                for (fila in pantalla.filas) {
                    renderProvinceRow(fila = fila, bloqueado = bloqueado, alAccion = alAccion)
                }
            }
            Text(text = pantalla.pie, fontSize = 12.sp, color = tenue, modifier = Modifier.testTag("cobertura.pie"))
        }
    }
}

/**
 * Ficha de un distrito: cabecera con la zona (abre el distrito si hay [alAbrir]) y el pill de estado, el punto
 * del dueño con la sub-línea, los extras, las cifras, los botones y el enlace opcional.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderDistrictCard(
    ficha: FichaDeDistrito,
    bloqueado: Boolean,
    alAccion: (AccionDeCobertura) -> Unit,
    alAbrir: (() -> Unit)? = null,
) {
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val colores = coloresDeRed()
    // The base adds rounded clipping and a 5% onSurface tint. The optional border and the padding
    // are added to it below.
    val modifierBase = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
    // Borde punteado morado dibujado detrás del contenido.
    val borde = if (ficha.borde == BordeDeFicha.MORADO_PUNTEADO) {
        // The dashed outline uses 6dp dashes with 4dp gaps. Its 16dp corner radius matches the
        // card's clip shape. It is drawn behind the column's content, so text and buttons appear
        // on top of it.
        Modifier.drawBehind {
            drawRoundRect(
                color = Morado,
                cornerRadius = CornerRadius(16.dp.toPx()),
                style = Stroke(
                    width = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx())),
                ),
            )
        }
    } else {
        // An empty Modifier adds nothing when passed to then(), so cards without the dashed border
        // keep only the base styling.
        Modifier
    }
    // The border is added after clipping and background but before padding, so it follows the
    // card's outer edge and not the padded content area.
    Column(
        modifier = modifierBase.then(borde).padding(14.dp).testTag("cobertura.ficha.${ficha.id}"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Cabecera: la zona (clickeable si se puede abrir el distrito) y el pill de estado a la derecha.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name fill the remaining width, which keeps the pill on the
            // right. The 44dp minimum height gives a large enough touch target. The click handler
            // and the "cobertura.abrir" tag are added only when alAbrir is present.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 44.dp)
                    .then(if (alAbrir != null) Modifier.clickable { alAbrir() }.testTag("cobertura.abrir.${ficha.id}") else Modifier),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = ficha.zona, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                // The chevron only appears when the header can be tapped, so it signals that
                // tapping opens the district.
                if (alAbrir != null) Text("›", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = tenue)
            }
            // Pill de estado: verde si está abierto, tenue si no.
            val colorPill = if (ficha.abierto) VerdeRed else tenue
            // The pill uses one colour twice: full strength for the text and 14% alpha for its
            // rounded background.
            Text(
                text = ficha.pill,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorPill,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colorPill.copy(alpha = 0.14f))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
                    .testTag("cobertura.pill.${ficha.id}"),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // For oro cards the dot uses the theme's relleno colour, sits 4dp from the top instead
            // of 5dp, and has no content description. Other cards use the owner colour.
            if (ficha.oro) {
                Box(Modifier.padding(top = 4.dp).size(9.dp).clip(CircleShape).background(colores.relleno))
            } else {
                // Punto con el color del dueño que manda el backend.
                Box(
                    Modifier
                        .padding(top = 5.dp)
                        .size(9.dp)
                        .clip(CircleShape)
                        .background(ownerColor(ficha.color))
                        .semantics { contentDescription = ownerColorText(ficha.color) },
                )
            }
            // For oro, the sub-line uses medium weight and the accent colour; otherwise it uses
            // light weight and onSurface at 85% alpha.
            Text(
                text = ficha.sub,
                fontSize = 14.sp,
                fontWeight = if (ficha.oro) FontWeight.Medium else FontWeight.Light,
                color = if (ficha.oro) colores.acento else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.85f),
            )
        }
        // Each extra line gets its own Text, spaced by the column's 8dp gap.
        for (linea in ficha.extras) Text(text = linea, fontSize = 13.sp, color = tenue)
        if (ficha.cifras.isNotEmpty()) {
            // FlowRow moves figures onto a new line when the row runs out of width, so long figure
            // lists do not get cut off.
            FlowRow(
                modifier = Modifier.testTag("cobertura.cifras.${ficha.id}"),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) { for (cifra in ficha.cifras) Text(cifra, fontSize = 13.sp, color = tenue) }
        }
        // Each button receives the whole card as distrito, which it uses to build its
        // accessibility text and test tag.
        for (boton in ficha.botones) renderFichaButton(ficha = boton, distrito = ficha, bloqueado = bloqueado, alAccion = alAccion)
        // The optional link sends its own action and is disabled by bloqueado just like the card's
        // buttons.
        ficha.link?.let { link ->
            TextButton(
                onClick = { alAccion(link.accion) },
                modifier = Modifier.defaultMinSize(minHeight = 44.dp).testTag("cobertura.link.${ficha.id}"),
                enabled = !bloqueado,
            ) { Text(link.texto) }
        }
    }
}

/**
 * Una fila de cantón: nombre (clickeable si hay acción para abrirlo), a la derecha el botón para elegirlo o
 * solo su etiqueta, la tira de cuadritos y el botón opcional de cancelar.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderProvinceRow(fila: FilaDeProvincia, bloqueado: Boolean, alAccion: (AccionDeCobertura) -> Unit) {
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val colores = coloresDeRed()
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("cobertura.filaCanton.${fila.id}"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The value is copied into a local so the null check smart-casts it and the click
            // lambda can pass a non-null action to alAccion.
            val abre = fila.abre
            Row(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 44.dp)
                    .then(if (abre != null) Modifier.clickable { alAccion(abre) } else Modifier)
                    .testTag("cobertura.fila.${fila.id}"),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = fila.canton, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                if (abre != null) Text("›", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = tenue)
            }
            // The right-hand side depends on two values: elegir plus derecha gives a button,
            // derecha alone gives a plain label, and elegir without derecha shows nothing.
            val elegir = fila.elegir
            val etiqueta = fila.derecha
            // The button's accessibility text combines the canton name and the label, for example
            // "Name: label".
            if (elegir != null && etiqueta != null) {
                Button(
                    onClick = { alAccion(elegir) },
                    modifier = Modifier
                        .defaultMinSize(minHeight = 44.dp)
                        .semantics { contentDescription = "${fila.canton}: $etiqueta" }
                        .testTag("cobertura.elegir.${fila.id}"),
                    enabled = !bloqueado,
                ) { Text(etiqueta) }
            } else if (etiqueta != null) {
                // This label uses the same oro styling as the district sub-line: medium weight and
                // accent colour for oro, light weight and dimmed colour otherwise.
                Text(
                    text = etiqueta,
                    fontSize = 14.sp,
                    fontWeight = if (fila.oro) FontWeight.Medium else FontWeight.Light,
                    color = if (fila.oro) colores.acento else tenue,
                )
            }
        }
        if (fila.cuadritos.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.testTag("cobertura.tira.${fila.id}"),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Each square is a fixed 42×26dp box. Only the "invitacion" key fills it and makes
                // its border transparent; any other key, or null, leaves it empty with an
                // onSurface border at 20% alpha.
                for (q in fila.cuadritos) {
                    // Purple is ownerColor's colour for the "invitacion" key.
                    val morado = q.color == "invitacion"
                    Box(
                        modifier = Modifier
                            .size(width = 42.dp, height = 26.dp)
                            .then(if (morado) Modifier.background(Morado) else Modifier)
                            .border(
                                width = 1.dp,
                                color = if (morado) Color.Transparent else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                            ),
                    )
                }
            }
        }
        // The cancel button appears only when fila.cancelar is present. It sends that item's
        // action, uses accent-coloured text, and is disabled while bloqueado is true.
        fila.cancelar?.let { a -> TextButton(
            onClick = { alAccion(a.accion) },
            modifier = Modifier.defaultMinSize(minHeight = 44.dp).testTag("cobertura.cancelar.${fila.id}"),
            enabled = !bloqueado,
        ) { Text(a.texto, color = colores.acento) } }
    }
}

/**
 * Aviso de red en pausa: ⏸ y el texto recibido.
 */
@Composable
fun renderPausedBanner(texto: String) {
    // The banner uses the same 14dp rounding, 5% tint and 14dp padding as the coverage summary
    // box, so the two look alike.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("red.tuRed.enPausa"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The pause symbol and the text are aligned at the top, so a text that wraps onto several
        // lines keeps the symbol next to its first line.
        Text("⏸", fontSize = 18.sp)
        Text(
            text = texto,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.85f),
        )
    }
}

/**
 * Color del dueño según la clave que manda el backend; cualquier otra clave (o ninguna) cae en ámbar, más
 * claro en tema oscuro.
 */
@Composable
fun ownerColor(owner: String?): Color = ownerColor(owner, isSystemInDarkTheme())

/** [ownerColor] for a known light or dark theme (for callers that hold no composition). */
fun ownerColor(owner: String?, dark: Boolean): Color = when (owner.orEmpty()) {
    "invitacion" -> Morado
    "camy"       -> Color(0xFF9CA3AF)
    "propio"     -> VerdeRed
    else         -> if (dark) Color(0xFFFBBF24) else Color(0xFFD98C0D)
}

/**
 * Texto del dueño para la misma clave de color; cualquier otra clave (o ninguna) usa el de "arriba".
 */
fun ownerColorText(owner: String?): String = when (owner.orEmpty()) {
    "invitacion" -> RedDistritos.T.colorInvitacion
    "camy"       -> RedDistritos.T.colorCamy
    "propio"     -> RedDistritos.T.colorPropio
    else         -> RedDistritos.T.colorArriba
}

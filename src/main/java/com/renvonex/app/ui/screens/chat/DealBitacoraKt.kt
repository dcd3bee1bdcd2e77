// Compiled callers name this file's class DealBitacoraKt.
@file:JvmName("DealBitacoraKt")

package com.renvonex.app.ui.screens.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.login.remoteStringOrDefault
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.formatCRC
import iconos.Iconos
import tema.MandadoColor

/**
 * Draws the progress strip for a deal. It lays out one weighted column per segment from
 * buildAvanceItems. Below the strip it adds a closing summary row when state.isOpen is true, or a
 * "SIGUE" next-step row when it is false and state.follow exists. The whole column is a single
 * click target carrying the spoken description built below, so each segment's own semantics only
 * add the fixed seals' states.
 */
@Composable
fun renderAvance(state: DealDetailState, colors: DealPalette, onClick: () -> Unit) {
    val avance = state.progress
    val sigue = state.follow
    val isOpen = state.isOpen
    // Pieces are appended in a fixed order. For example, firmado true, no work label and a follow
    // step "Pagar" give "Ver el avance del trato, sello por sello: aceptado, sigue Pagar".
    val description = buildString {
        append("Ver el avance del trato, sello por sello")
        if (avance.firmado) append(": aceptado")
        // This is the same Bitacora call that buildAvanceItems makes, so the description mentions
        // the work segment exactly when the strip draws one.
        val labor = Bitacora.rotuloDelTrabajo(avance.hechos, avance.total)
        if (labor != null) append(", ${labor.lowercase()}")
        if (sigue != null) append(", sigue ${sigue.paso}")
    }
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 2.dp)
            .semantics { contentDescription = description }.testTag("obra.avance"),
        verticalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Bottom) {
            for (item in buildAvanceItems(avance)) {
                // Only the fixed seals get a test tag and an accessible state.
                val seal = item.label.lowercase().takeIf { it in listOf("aceptado", "entregado", "pagado", "calificado") }
                // estado is resolved for every segment, but it is read only on the branches where
                // seal is non-null.
                val estado = if (item.achieved) remoteStringOrDefault("logrado") else remoteStringOrDefault("pendiente")
                Column(
                    modifier = Modifier.weight(item.weight).then(
                        if (seal == null) {
                            Modifier
                        } else {
                            // mergeDescendants makes the seal column read as one node, such as
                            // "Pagado: logrado". The tag prefix follows isOpen: "Pagado" gives
                            // "bitacora.cerrada.sello.pagado" when open and "obra.sello.pagado"
                            // otherwise.
                            Modifier.semantics(mergeDescendants = true) { contentDescription = "${item.label}: $estado" }
                                .testTag((if (isOpen) "bitacora.cerrada.sello." else "obra.sello.") + seal)
                        },
                    ),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    // A weight above 1 marks the work segment, because buildAvanceItems gives it
                    // 1.4 and every other segment 1.0. With 1 to 8 checkpoints each one gets its
                    // own tick; total 5 with hechos 2 colours ticks 0 and 1 with the accent and
                    // ticks 2 to 4 with the container colour.
                    if (item.weight > 1f && avance.total in 1..8) {
                        // Few checkpoints: one tick per checkpoint.
                        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                            repeat(avance.total) { index ->
                                Box(
                                    modifier = Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(3.dp))
                                        .background(if (index < avance.hechos) colors.accentColor else colors.containerColor),
                                )
                            }
                        }
                    } else if (item.weight > 1f) {
                        // For a work segment whose total falls outside 1..8, a two-part
                        // proportional bar replaces the individual ticks.
                        renderBarraDeHechos(avance.hechos, avance.total, 6, colors.source)
                    } else {
                        // Fixed seals are a single 6dp bar, fully accent when achieved and
                        // container-coloured otherwise.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp))
                                .background(if (item.achieved) colors.accentColor else colors.containerColor),
                        )
                    }
                    // The label colour is checked in priority order: achieved, then inProgress,
                    // then disabled. Only the work segment can have inProgress set, per
                    // buildAvanceItems.
                    Text(
                        text = item.label.uppercase(),
                        modifier = if (seal == null) {
                            Modifier
                        } else {
                            // The label text carries the same "label: state" description as its
                            // merged parent column.
                            Modifier.semantics { contentDescription = "${item.label}: $estado" }
                        },
                        color = if (item.achieved) colors.highlightColor else if (item.inProgress) colors.primaryColor else colors.disabledColor,
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.6.sp,
                        lineHeight = 10.sp,
                        maxLines = 1,
                    )
                }
            }
        }
        // In the open state a closing row replaces the next-step row, and the condition at the
        // SIGUE row keeps the two from appearing together.
        if (isOpen) {
            Row(
                modifier = Modifier.testTag("obra.cerrado"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "CERRADO",
                    color = colors.disabledColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 1.2.sp,
                )
                val deal = state.deal
                // The first span names how the deal ended. Any status other than the three listed
                // falls through to "Vencido".
                val resumen = buildAnnotatedString {
                    withStyle(SpanStyle(color = colors.primaryColor, fontWeight = FontWeight.SemiBold)) {
                        append(
                            when (deal.status) {
                                "cancelled" -> "Cancelado"
                                "rejected" -> "Rechazado"
                                "completed" -> {
                                    // Only the part of the formatted value before " ·" is kept,
                                    // and substringBefore returns the whole string when that
                                    // separator is absent. A blank result drops the " el …"
                                    // suffix, leaving just "Terminado".
                                    val fecha = Bitacora.fechaYHora(deal.completedAt).substringBefore(" \u00b7")
                                        .takeIf { !it.isBlank() }
                                    "Terminado" + (fecha?.let { " el $it" } ?: "")
                                }
                                else -> "Vencido"
                            },
                        )
                    }
                    // The muted "nada pendiente" tail appears only for completed deals.
                    if (deal.status == "completed") {
                        withStyle(SpanStyle(color = colors.disabledColor, fontWeight = FontWeight.Normal)) {
                            append(" \u00b7 nada pendiente")
                        }
                    }
                }
                Text(
                    text = resumen,
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The "Volver ›" link has its own clickable, but it invokes the same onClick as
                // the surrounding column.
                Text(
                    text = remoteStringOrDefault("Volver \u203a"),
                    modifier = Modifier.clickable(onClick = onClick).padding(4.dp).testTag("bitacora.cerrada.cerrar"),
                    color = colors.linkColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // The next-step row needs both the non-open state and a follow step. With compact state
        // buildDealState sets follow to null, so this row never appears there.
        if (!isOpen && sigue != null) {
            Row(
                modifier = Modifier.testTag("obra.sigue"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "SIGUE",
                    color = colors.disabledColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 1.2.sp,
                )
                val resumen = buildAnnotatedString {
                    withStyle(SpanStyle(color = colors.primaryColor, fontWeight = FontWeight.SemiBold)) {
                        append(sigue.paso)
                    }
                    // The actor name is optional. When present it follows a middle dot in the
                    // muted style, for example "Entregar · Ana".
                    val quien = sigue.quien
                    if (quien != null) {
                        withStyle(SpanStyle(color = colors.disabledColor, fontWeight = FontWeight.Normal)) {
                            append(" \u00b7 $quien")
                        }
                    }
                }
                Text(
                    text = resumen,
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // "Ver ›" has no click handler of its own, so taps on it reach the column's
                // onClick.
                Text(
                    text = remoteStringOrDefault("Ver \u203a"),
                    color = colors.linkColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Draws the collapsed 46dp bar for a deal. With showTratoLink false it shows the title, a 64dp
 * mini progress strip and a "Sigue · step" summary. With it true, a single link text takes the
 * place of both the strip and the summary. The optional mandado and location buttons and a
 * trailing chevron follow, and taps anywhere else on the row go to onClick.
 */
@Composable
fun renderFicha(
    state: DealDetailState,
    onClick: () -> Unit,
    onUbicacion: (() -> Unit)?,
    onMandado: (() -> Unit)?,
    showTratoLink: Boolean,
) {
    // The palette is rebuilt from the theme's background luminance on each composition; see
    // rememberDealColors.
    val colors = DealPalette(rememberDealColors())
    val avance = state.progress
    val sigue = state.follow
    val deal = state.deal
    // For example, description "Pintura", showTratoLink false, firmado true, no work label, and a
    // follow step with corto "pagar" and quien "Ana" give "Desplegar la ficha de la obra: Pintura,
    // aceptado, sigue pagar y Ana".
    val description = buildString {
        append("Desplegar la ficha de la obra: ${deal.description}")
        // When the trato link is shown, its phrase replaces the ", aceptado" part rather than
        // adding to it.
        if (showTratoLink) {
            append(", ver cómo va el trato")
        } else if (avance.firmado) {
            append(", aceptado")
        }
        val labor = Bitacora.rotuloDelTrabajo(avance.hechos, avance.total)
        if (labor != null) append(", ${labor.lowercase()}")
        if (sigue != null) {
            append(", sigue ${sigue.corto}")
            val quien = sigue.quien
            if (quien != null) append(" y $quien")
        }
    }
    // drawBehind paints a 1dp hairline along the bottom edge (y = size.height) beneath the
    // content.
    Row(
        modifier = Modifier.fillMaxWidth().height(46.dp).background(colors.backgroundColor)
            .drawBehind {
                drawLine(
                    color = colors.borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .clickable(onClick = onClick).padding(horizontal = 16.dp)
            .semantics { contentDescription = description }.testTag("obra.barra"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is capped at 118dp and ellipsized so the strip, summary and buttons keep room
        // on the same row.
        Text(
            text = deal.description,
            modifier = Modifier.widthIn(max = 118.dp),
            color = colors.primaryColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Serif,
            letterSpacing = (-0.1).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (!showTratoLink) {
            Row(
                modifier = Modifier.width(64.dp).height(4.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The mini strip reuses the same segments as renderAvance. The work segment is
                // always the proportional bar at 4dp here, never the per-checkpoint ticks.
                for (item in buildAvanceItems(avance)) {
                    Box(modifier = Modifier.weight(item.weight).fillMaxHeight()) {
                        if (item.weight > 1f) {
                            renderBarraDeHechos(avance.hechos, avance.total, 4, colors.source)
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(2.dp))
                                    .background(if (item.achieved) colors.accentColor else colors.containerColor),
                            )
                        }
                    }
                }
            }
        } else {
            // This text has no clickable of its own, so tapping it invokes the row's onClick.
            Text(
                text = remoteStringOrDefault("Ver cómo va el trato"),
                modifier = Modifier.weight(1f).testTag("camy.volver"),
                color = colors.infoColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (!showTratoLink) {
            // When follow is null the annotated string is empty. The Text is still laid out with
            // weight 1, so it keeps taking the remaining width and the buttons after it stay at
            // the right end.
            val resumen = buildAnnotatedString {
                if (sigue != null) {
                    withStyle(SpanStyle(color = colors.disabledColor, fontWeight = FontWeight.Medium)) {
                        append("Sigue \u00b7 ")
                    }
                    withStyle(SpanStyle(color = colors.primaryColor, fontWeight = FontWeight.SemiBold)) {
                        append(sigue.corto)
                    }
                }
            }
            Text(
                text = resumen,
                modifier = Modifier.weight(1f),
                fontSize = 11.sp,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The mandado pill comes first, then the location pill, and the chevron is always last.
        if (onMandado != null) {
            renderMandadoButton("obra.barra.mandado", onMandado)
        }
        if (onUbicacion != null) {
            // The nested clickable handles taps inside the pill, so onUbicacion fires there
            // instead of the row's onClick.
            Row(
                modifier = Modifier.height(30.dp).clip(CircleShape).background(colors.infoColor.copy(alpha = 0.1f))
                    .clickable(onClick = onUbicacion).padding(horizontal = 10.dp).testTag("obra.barra.ubicacion"),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Iconos.ubicacion(),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colors.infoColor,
                )
                Text(
                    text = remoteStringOrDefault("Ubicación"),
                    color = colors.infoColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // The chevron is decorative and has no description, because the row's own description
        // already covers the action.
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.disabledColor,
        )
    }
}

/**
 * Draws a rounded bar split into a done part and a remaining part, sized by weight. For example,
 * hechos 3 and total 10 give weights 3 and 7. Corners use half the height, so a size of 6 gives
 * 3dp corners. If both counts are zero the row stays empty.
 */
@Composable
fun renderBarraDeHechos(hechos: Int, total: Int, size: Int, colors: ChatColors) {
    // Its compiled restart lambda passes the ChatColors; the body reads them as Color.
    val colors = DealPalette(colors)
    Row(
        modifier = Modifier.fillMaxWidth().height(size.dp).clip(RoundedCornerShape((size / 2).dp)),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // A zero weight is not allowed in Compose, so each part is added only when its count is
        // positive.
        if (hechos > 0) {
            Box(modifier = Modifier.weight(hechos.toFloat()).fillMaxHeight().background(colors.accentColor))
        }
        // resto is negative when hechos exceeds total. That part is then skipped, and the done
        // part fills the whole width.
        val resto = total - hechos
        if (resto > 0) {
            Box(modifier = Modifier.weight(resto.toFloat()).fillMaxHeight().background(colors.containerColor))
        }
    }
}

/**
 * Draws a tinted pill asking the user to share their location. It is reused both when a place is
 * missing and when one already exists.
 */
@Composable
fun renderCompartirUbicacion(colors: DealPalette, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clip(CircleShape).background(colors.infoColor.copy(alpha = 0.1f)).clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp).testTag("obra.compartirUbicacion"),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Iconos.ubicacion(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colors.infoColor,
        )
        Text(
            text = remoteStringOrDefault("Compartir mi ubicación"),
            color = colors.infoColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

/**
 * Cross-fades between the collapsed bar and the full card, keyed on isOpen. The collapsed bar's
 * showTratoLink flag is true exactly when onAbrirMapa is non-null.
 */
@Composable
fun renderDeal(
    obra: DealDetailState,
    isOpen: Boolean,
    onDesplegar: () -> Unit,
    onAbrirPapel: () -> Unit,
    onAmpliarFoto: (Int, DealCheckpoint) -> Unit,
    onShowPhoto: ((String) -> Unit)?,
    onMandado: (() -> Unit)?,
    tag: String?,
    onUbicacion: (() -> Unit)?,
    onVerTrato: (() -> Unit)?,
    onAbrirMapa: (@Composable () -> Unit)?,
) {
    AnimatedContent(
        targetState = isOpen,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "obra",
    ) { expanded ->
        if (!expanded) {
            renderFicha(obra, onDesplegar, onUbicacion, onVerTrato, onAbrirMapa != null)
        } else {
            // A null onMandado is replaced by an empty lambda before it is passed into renderCard.
            renderCard(obra, onAbrirPapel, onAmpliarFoto, onShowPhoto, onMandado ?: {}, tag, onUbicacion, onVerTrato, onAbrirMapa)
        }
    }
}

/**
 * Draws a compact pill in MandadoColor at 12% alpha, marked with Role.Button. Callers pass a
 * distinct tag, "obra.barra.mandado" in the bar and "obra.mandado" in the card.
 */
@Composable
fun renderMandadoButton(tag: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.height(30.dp).clip(CircleShape).background(MandadoColor.copy(alpha = 0.12f))
            .clickable(onClick = onClick).padding(horizontal = 10.dp)
            .semantics { role = Role.Button }.testTag(tag),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The scooter emoji is a plain Text with no description. The pill's spoken text comes from
        // the "Mandado" label.
        Text(text = "🛵", fontSize = 11.sp)
        Text(
            text = remoteStringOrDefault("Mandado"),
            color = MandadoColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Shows up to two reviews and a payment receipt row. Each part appears independently, so the call
 * can draw both, either one, or nothing.
 */
@Composable
fun renderCalificacionesYComprobante(state: DealDetailState, colors: DealPalette, onClick: ((String) -> Unit)?) {
    val deal = state.deal
    val reviews = state.reviews
    // firstOrNull keeps only the first matching review in each direction, and the id comparisons
    // ignore case.
    val didIReview = reviews.firstOrNull { it.reviewerId.equals(state.dealId, ignoreCase = true) }
    val theyReviewMe = reviews.firstOrNull { it.reviewedId.equals(state.dealId, ignoreCase = true) }
    // A blank state.status falls back to the phrase "la otra parte" in both review labels.
    val theirName = if (state.status.isBlank()) "la otra parte" else state.status
    // The header and review lines appear only when at least one of the two lookups found a review.
    if (didIReview != null || theyReviewMe != null) {
        Column(
            modifier = Modifier.testTag(if (state.isOpen) "bitacora.cerrada.calificaciones" else "obra.calificacion"),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = "CALIFICACIÓN",
                color = colors.disabledColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.5.sp,
            )
            if (didIReview != null) {
                renderCalificacion(didIReview.rating, "Calificaste a $theirName", didIReview.comment, colors.source)
            }
            if (theyReviewMe != null) {
                renderCalificacion(theyReviewMe.rating, "$theirName te calificó", theyReviewMe.comment, colors.source)
            }
        }
    }
    // Comparing with true treats a null paymentConfirmed the same as false, so the receipt is
    // hidden in both cases.
    if (deal.paymentConfirmed == true) {
        // The row is clickable even when onClick is null; the tap then does nothing. Its tag
        // follows isOpen, like the review block's tag.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceColor)
                .border(1.dp, colors.borderColor, RoundedCornerShape(12.dp))
                .clickable { onClick?.invoke(deal.id) }
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .testTag(if (state.isOpen) "bitacora.cerrada.comprobante" else "obra.comprobante"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = remoteStringOrDefault("Comprobante"),
                    color = colors.primaryColor,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // For example, id "a1b2c3d4-e5f6-..." is shown as "N° A1B2C3D4".
                Text(text = "N° ${formatDealId(deal.id)}", color = colors.disabledColor, fontSize = 10.5.sp)
            }
            Text(
                text = remoteStringOrDefault("PDF \u203a"),
                color = colors.linkColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Draws the expanded card. The header shows the title, the price and an optional mandado pill.
 * Below it come the delivery/place block, the progress strip or a caller-supplied bubble, an
 * optional location text line, and the photo row once signed. The reviews and receipt appear only
 * when state.isOpen is true.
 */
@Composable
fun renderCard(
    state: DealDetailState,
    onClick: () -> Unit,
    onAmpliarFoto: (Int, DealCheckpoint) -> Unit,
    onShowPhoto: ((String) -> Unit)?,
    onAbrirPapel: () -> Unit,
    tag: String?,
    onUbicacion: (() -> Unit)?,
    onMandado: (() -> Unit)?,
    obraBubble: (@Composable () -> Unit)?,
) {
    val colors = DealPalette(rememberDealColors())
    val deal = state.deal
    val isOpen = state.isOpen
    Column(
        modifier = Modifier.fillMaxWidth().background(colors.backgroundColor)
            .drawBehind {
                drawLine(
                    color = colors.borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 14.dp)
            .semantics { isTraversalGroup = true }
            .testTag(if (isOpen) "bitacora.cerrada" else "obra.ficha"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Bottom) {
            // weight(1f, fill = false) lets a short title take only its own width, while a long
            // one wraps to two lines before pushing the price off the row.
            Text(
                text = deal.description,
                modifier = Modifier.weight(1f, fill = false)
                    .then(if (isOpen) Modifier.testTag("bitacora.cerrada.titulo") else Modifier),
                color = colors.primaryColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Serif,
                letterSpacing = (-0.4).sp,
                lineHeight = 32.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The price is shown only when it is non-null and above zero; zero or null hide it.
            // formatCRC formats its double value.
            deal.price?.takeIf { it.toDouble() > 0.0 }?.let {
                Text(
                    text = formatCRC(it.toDouble()),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = colors.primaryColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            if (onMandado != null) {
                Box(modifier = Modifier.padding(bottom = 2.dp)) {
                    renderMandadoButton("obra.mandado", onMandado)
                }
            }
        }
        // renderEntrega takes the raw ChatColors, not the DealPalette, so colors.source is passed
        // here.
        renderEntrega(state, colors.source, onUbicacion)
        // A supplied obraBubble replaces the progress strip entirely, so renderAvance and its
        // click handling are skipped.
        if (obraBubble != null) {
            obraBubble()
        } else {
            // The strip's tap goes to onAbrirPapel in the open state and to onClick otherwise.
            renderAvance(state, colors, if (isOpen) onAbrirPapel else onClick)
        }
        // When tag is non-null, its text is shown on one ellipsized line beside a location icon.
        if (tag != null) {
            Row(
                modifier = Modifier.testTag("obra.ubicacion"),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Iconos.ubicacion(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.infoColor,
                )
                Text(
                    text = tag,
                    color = colors.secondaryColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Photos appear only after the deal is signed and has at least one checkpoint.
        if (state.progress.firmado && state.checkpoints.isNotEmpty()) {
            renderFotos(state, colors, onAmpliarFoto)
        }
        // The reviews and receipt are limited to the open state.
        if (isOpen) {
            renderCalificacionesYComprobante(state, colors, onShowPhoto)
        }
    }
}

/**
 * Shows a header with a photo count and a horizontally scrolling row of 83×56dp thumbnails, one
 * per checkpoint, in state.checkpoints order. A done checkpoint with a URL shows a tappable photo,
 * a done one without a URL shows a "HECHO" tile, and a pending one shows a dashed tile with its
 * number.
 */
@Composable
fun renderFotos(state: DealDetailState, colors: DealPalette, onClick: (Int, DealCheckpoint) -> Unit) {
    // The count covers photos, not checkpoints. For example, four checkpoints with three done and
    // two of those carrying a URL give "2 fotos".
    val total = state.checkpoints.count { it.isDone() && it.evidenciaUrl != null }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = "FOTOS DE LA OBRA",
                color = colors.disabledColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.5.sp,
            )
            Text(
                text = when (total) {
                    0 -> remoteStringOrDefault("sin fotos todavía")
                    1 -> "1 foto"
                    else -> "$total fotos"
                },
                color = colors.disabledColor,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The index is 0-based and is what onClick receives. number is 1-based and is used in
            // the caption, the description and the test tag, for example "obra.foto.1" for index
            // 0.
            state.checkpoints.forEachIndexed { index, checkpoint ->
                val number = index + 1
                Column(modifier = Modifier.width(83.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The size and clip are shared by all three tile kinds, so they line up in the
                    // scrolling row.
                    val thumb = Modifier.size(83.dp, 56.dp).clip(RoundedCornerShape(8.dp))
                    val evidenciaUrl = checkpoint.evidenciaUrl
                    if (checkpoint.isDone() && evidenciaUrl != null) {
                        // FotoRemota receives the URL, the thumbnail modifier with its click,
                        // description and tag, and ContentScale.Crop so the image fills the tile.
                        FotoRemota(
                            evidenciaUrl,
                            thumb.background(colors.surfaceColor).clickable { onClick(index, checkpoint) }
                                .semantics { contentDescription = "Foto $number: ${checkpoint.title}" }
                                .testTag("obra.foto.$number"),
                            ContentScale.Crop,
                        )
                    } else if (checkpoint.isDone()) {
                        // A done checkpoint without a photo shows a bordered tile with a check
                        // icon, and this tile is not clickable.
                        Column(
                            modifier = thumb.background(colors.surfaceColor)
                                .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp)),
                            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                imageVector = Iconos.hecho(),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = colors.accentColor,
                            )
                            Text(
                                text = "HECHO",
                                color = colors.accentColor,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.5.sp,
                            )
                        }
                    } else {
                        // Pending checkpoint: dashed placeholder with its number.
                        Box(
                            modifier = thumb.background(Color(142, 142, 147).copy(alpha = 0.04f))
                                .drawBehind {
                                    // The dashed outline uses 6px dashes with 6px gaps, drawn
                                    // behind the centred number.
                                    drawRoundRect(
                                        color = Color(142, 142, 147).copy(alpha = 0.4f),
                                        cornerRadius = CornerRadius(8.dp.toPx()),
                                        style = Stroke(
                                            width = 1.dp.toPx(),
                                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f)),
                                        ),
                                    )
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = number.toString(),
                                color = colors.disabledColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // Every tile gets a caption such as "2 · Pintar", muted while its checkpoint
                    // is pending.
                    Text(
                        text = "$number \u00b7 ${checkpoint.title}",
                        color = if (checkpoint.isDone()) colors.secondaryColor else colors.disabledColor,
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Draws the place and delivery block in one of four layouts. With no place but a share callback,
 * it shows a share pill plus the delivery column if there is a date. With neither a place nor a
 * date, it draws nothing. With only a date, it draws an inline delivery row. With a place, it
 * draws a tappable place block that opens a map app, plus the delivery column.
 */
@Composable
fun renderEntrega(state: DealDetailState, colors: ChatColors, onClick: (() -> Unit)? = null) {
    // Its compiled restart lambda passes the ChatColors; the body reads them as Color.
    val colors = DealPalette(colors)
    val deal = state.deal
    val avance = state.progress
    val context = LocalContext.current
    // A blank location counts as missing.
    val lugar = deal.location?.takeIf { !it.isBlank() }
    val firmado = avance.firmado
    val avanceHint = state.avanceHint
    // Main line and detail line of the delivery block.
    val (cuando, detalle) = if (avance.entregado && avanceHint != null) {
        // There are three cases. Delivered with a hint gives the hint's date and time and "pactado
        // el <short day>". Not signed gives the weekday date and "propuesto". Signed but not
        // delivered gives Bitacora.cuentaDeEntrega and the weekday date. Null helper results
        // become empty strings.
        Bitacora.fechaYHora(avanceHint) to (Bitacora.diaCorto(deal.deliveryDate)?.let { "pactado el $it" } ?: "")
    } else if (!firmado) {
        (Bitacora.diaConSemana(deal.deliveryDate) ?: "") to remoteStringOrDefault("propuesto")
    } else {
        (Bitacora.cuentaDeEntrega(deal.deliveryDate) ?: "") to (Bitacora.diaConSemana(deal.deliveryDate) ?: "")
    }
    // Only the main line decides whether a delivery block exists; a blank cuando hides the detail
    // line too.
    val sinEntrega = cuando.isBlank()

    // No place yet, but the user can share one.
    if (lugar == null && onClick != null) {
        // IntrinsicSize.Min lets the 1dp divider's fillMaxHeight match the taller side instead of
        // stretching without bound.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Iconos.ubicacion(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.infoColor,
                )
                Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(
                        text = "UBICACIÓN",
                        color = colors.disabledColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.5.sp,
                    )
                    renderCompartirUbicacion(colors, onClick)
                }
            }
            // The delivery column is fixed at 100dp, and its detail line appears only when it is
            // not blank.
            if (!sinEntrega) {
                Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(colors.borderColor))
                Column(
                    modifier = Modifier.width(100.dp).testTag("obra.entrega"),
                    verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = androidx.glance.appwidget.protobuf.h1_2.A(),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = colors.disabledColor,
                        )
                        Text(
                            text = "ENTREGA",
                            color = colors.disabledColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 1.5.sp,
                        )
                    }
                    Text(
                        text = cuando,
                        color = colors.primaryColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                    if (!detalle.isBlank()) {
                        Text(
                            text = detalle,
                            color = colors.disabledColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Returning here keeps the place-based layout below from also drawing.
        return
    }
    // With no place and no delivery text, the composable emits nothing at all.
    if (lugar == null && sinEntrega) {
        return
    }
    // Only the delivery date is known.
    if (lugar == null) {
        Row(
            modifier = Modifier.testTag("obra.entrega"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = androidx.glance.appwidget.protobuf.h1_2.A(),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.disabledColor,
            )
            Text(
                text = "ENTREGA",
                color = colors.disabledColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.5.sp,
            )
            Text(text = cuando, color = colors.primaryColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // Unlike the column layouts, this row always emits the detail Text, even when it is
            // blank.
            Text(text = detalle, color = colors.disabledColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
        }
        return
    }
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Tapping the place block opens a map for the place text. The catch leaves the tap without
        // effect when no app can handle it.
        Row(
            modifier = Modifier.weight(1f)
                .clickable {
                    try {
                        // A geo: URI with coordinates 0,0 and a q query asks a map app to search
                        // for the text. Uri.encode escapes the spaces and commas, for example in
                        // "Calle 5, San José".
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(lugar))))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles map locations; the tap does nothing.
                    }
                }
                .semantics { contentDescription = lugar }
                .testTag("obra.lugar"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Iconos.ubicacion(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.infoColor,
            )
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    text = "LUGAR",
                    color = colors.disabledColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 1.5.sp,
                )
                Text(
                    text = lugar,
                    color = colors.primaryColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = remoteStringOrDefault("Abrir en el mapa"),
                        color = colors.linkColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Icon(
                        imageVector = androidx.glance.appwidget.protobuf.h1_2.E(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = colors.linkColor,
                    )
                }
                // The share pill is also offered when a place already exists, stacked under the
                // map link.
                if (onClick != null) {
                    renderCompartirUbicacion(colors, onClick)
                }
            }
        }
        // This column matches the one in the no-place branch, so both layouts show the delivery
        // date the same way.
        if (!sinEntrega) {
            Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(colors.borderColor))
            Column(
                modifier = Modifier.width(100.dp).testTag("obra.entrega"),
                verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = androidx.glance.appwidget.protobuf.h1_2.A(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = colors.disabledColor,
                    )
                    Text(
                        text = "ENTREGA",
                        color = colors.disabledColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.5.sp,
                    )
                }
                Text(
                    text = cuando,
                    color = colors.primaryColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
                if (!detalle.isBlank()) {
                    Text(
                        text = detalle,
                        color = colors.disabledColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Draws a five-star line with its label, plus an optional quoted comment of at most two lines.
 */
@Composable
fun renderCalificacion(rating: Int, label: String, comment: String?, colors: ChatColors) {
    // Its compiled restart lambda passes the ChatColors; the body reads them as Color.
    val colors = DealPalette(colors)
    // Clamping keeps the string at exactly five characters. Rating 3 gives "★★★☆☆", 7 gives five
    // filled stars, and -2 gives five empty ones.
    val estrellas = "★".repeat(rating.coerceIn(0, 5)) + "☆".repeat(5 - rating.coerceIn(0, 5))
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = estrellas, color = Color(0xFFFFA017), fontSize = 13.sp)
            Text(text = label, color = colors.secondaryColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
        // A null or blank comment is omitted, and any other comment is shown in guillemets and
        // italics.
        val comentario = comment?.takeIf { !it.isBlank() }
        if (comentario != null) {
            Text(
                text = "«$comentario»",
                color = colors.disabledColor,
                fontSize = 11.sp,
                fontStyle = FontStyle.Italic,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Removes hyphens, keeps the first 8 characters and uppercases them. An id shorter than 8
 * characters after removing hyphens stays shorter.
 */
fun formatDealId(dealId: String): String {
    return dealId.replace("-", "").take(8).uppercase()
}

/**
 * Builds the screen state from a deal and its paper state. It sorts the checkpoints, derives the
 * six progress flags and counts, works out the next step unless compact is set, and packs
 * everything into DealDetailState.
 */
fun buildDealState(
    deal: Deal,
    state: PapelState,
    creatorId: String?,
    clientName: String?,
    compact: Boolean,
    avanceHint: String?,
): DealDetailState {
    val hitos = state.hitos
    // Kotlin's sortedWith is stable, so checkpoints with equal orderIndex keep their incoming
    // order. This order sets the photo numbers and the step list passed to Bitacora.sigue.
    val checkpoints = hitos.sortedWith(compareBy { it.orderIndex })
    // Signing needs creator acceptance together with an accepted or completed deal;
    // creatorAcceptedAt alone is not enough.
    val firmado = deal.creatorAcceptedAt != null && (deal.isAccepted || deal.isCompleted)
    val hechos = checkpoints.count { it.isDone() }
    val total = checkpoints.size
    val entregado = deal.providerDelivered()
    val pagado = deal.paymentConfirmed == true
    val calificaciones = state.resenas
    // Rated once both parties reviewed, or when rating was closed automatically.
    val notQuien = calificaciones.map { it.reviewerId.lowercase() }.distinct().size
    val calificado = notQuien >= 2 || deal.ratingAutoClosedAt != null
    val progress = Bitacora.Avance(firmado, hechos, total, entregado, pagado, calificado)
    // Only the first word of the trimmed name is kept. "  Ana María " gives "Ana"; null and blank
    // names give "".
    val safeName = clientName?.trim()?.split(" ")?.firstOrNull() ?: ""
    // Compact state skips Bitacora.sigue entirely. follow is then null, which hides the SIGUE rows
    // and the "sigue" part of the descriptions downstream.
    val follow = if (compact) null else Bitacora.sigue(
        state.turnoServidor,
        progress,
        checkpoints.map { Pair(it.title, it.isDone()) },
        deal.effectiveClientId.equals(creatorId, ignoreCase = true),
        safeName,
        deal.price,
    )
    return DealDetailState(deal, checkpoints, progress, follow, avanceHint, compact, calificaciones, creatorId, safeName)
}

/**
 * Chooses dark colours when the theme background's luminance is below 0.5; a black background
 * (luminance 0) is dark and a white one (1.0) is light. Reading MaterialTheme makes this follow
 * theme changes on recomposition.
 */
@Composable
fun rememberDealColors(): ChatColors {
    val isDark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    return ChatColors(isDark)
}

/**
 * Returns the ordered strip segments: Aceptado, an optional work segment, then Entregado, Pagado
 * and Calificado. That makes four segments, or five when Bitacora returns a work label. Only the
 * work segment has weight 1.4, which both renderers use to recognise it.
 */
fun buildAvanceItems(avance: Bitacora.Avance): List<ProgressSegment> {
    return buildList {
        add(ProgressSegment("Aceptado", avance.firmado, 1.0f, false))
        val labor = Bitacora.rotuloDelTrabajo(avance.hechos, avance.total)
        if (labor != null) {
            // done needs at least one checkpoint, so total 0 is never done. For example, 5 of 5 is
            // done, 2 of 5 is in progress, and 0 of 5 is neither.
            val done = avance.total > 0 && avance.hechos >= avance.total
            val inProgress = 1 <= avance.hechos && avance.hechos < avance.total
            add(ProgressSegment(labor, done, 1.4f, inProgress))
        }
        add(ProgressSegment("Entregado", avance.entregado, 1.0f, false))
        add(ProgressSegment("Pagado", avance.pagado, 1.0f, false))
        add(ProgressSegment("Calificado", avance.calificado, 1.0f, false))
    }
}

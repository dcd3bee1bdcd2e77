/*
 * Renders one of several chat, deal, profile and slider UI pieces, or builds a scroll modifier,
 * from a single composable class whose integer kind picks the branch inside invoke. A constructor
 * stores kind together with two untyped payloads and a boolean. invoke then casts those payloads
 * to the types its branch expects. The boolean means something different in each branch: live
 * sharing already on, client role, disabled state, or scroll enabled. Only the last branch returns
 * a value (a Modifier); every other branch emits UI and returns Unit.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.components.ComponentsLambda
import com.renvonex.app.ui.screens.deals.ReceiptNavigationLambda as DealsLambda
import com.renvonex.app.ui.screens.home.HomeActionsItem
import com.renvonex.app.ui.screens.home.SelectableOption
import com.renvonex.app.ui.screens.profile.AccountantAvatarColor
import com.renvonex.app.ui.screens.profile.AccountantInfo
import com.renvonex.app.ui.screens.profile.ProfileActionButton
import com.renvonex.app.ui.screens.profile.SecondaryText
import com.renvonex.app.ui.screens.profile.stringFor
import com.renvonex.app.ui.screens.red.RedActions
import com.renvonex.app.ui.screens.red.RedHeader
import app.ui.login.TitleSubtitleRow as DetailRow
import i18n.localized
import k1.h
import theme.AccentGradient
import theme.LinkColor

// Several composable lambda bodies share this class; kind selects which one runs.
@Suppress("UNCHECKED_CAST")
class ChatComposableLambda3 : @Composable (Any?) -> Any? {
    /**
     * Selects the branch in invoke; values 0 to 6 have their own branches and any other value
     * takes the scrollable-modifier branch.
     */
    val kind: Int
    /**
     * Untyped payload that invoke casts per kind, for example the send callback for kind 0 or the
     * Deal for kind 1; a payload of the wrong type fails at that cast.
     */
    val primary: Any?
    val secondary: Any?
    val enabled: Boolean

    /**
     * Fixes kind at 6, so this constructor always produces the slider-thumb branch.
     */
    constructor(interactionSource: MutableInteractionSource, colors: SliderColors, enabled: Boolean) : super() {
        kind = 6
        this.primary = interactionSource
        this.secondary = colors
        this.enabled = enabled
    }

    /**
     * Same fields as the next constructor; the two differ only in whether primary or the boolean
     * comes first, and each takes the branch index from the caller.
     */
    constructor(primary: Any?, enabled: Boolean, secondary: Any?, index: Int) : super() {
        kind = index
        this.primary = primary
        this.enabled = enabled
        this.secondary = secondary
    }

    constructor(enabled: Boolean, primary: Any?, secondary: Any?, index: Int) : super() {
        kind = index
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    @Composable
    override fun invoke(scope: Any?): Any? {
        // Each branch reads primary, secondary and enabled under its own meaning, so a caller must
        // build the instance with the payload types that its kind expects.
        when (kind) {
            0 -> {
                // In this branch enabled means live location sharing is already running in the
                // chat.
                val onSendCurrent = primary as () -> Unit
                val onShareLive = secondary as (Int) -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 28.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(localized("Compartir ubicación"), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    if (enabled) {
                        Text(
                            "Ya estás compartiendo tu ubicación en vivo en este chat. Podés detenerla desde el banner de arriba.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    }
                    // The one-off snapshot row stays clickable even while live sharing is running;
                    // only the live rows below are disabled.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                            .clickable(onClick = onSendCurrent)
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.size(38.dp).clip(CircleShape).background(AccentGradient),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("📍", fontSize = 17.sp)
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Text(localized("Enviar mi ubicación actual"), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                            Text(
                                localized("Snapshot único — la otra parte ve dónde estás ahora"),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp
                            )
                        }
                    }
                    Text(
                        localized("o compartir en vivo"),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Durations are in seconds: 900, 3600 and 28800, passed unchanged to
                    // onShareLive when a row is tapped.
                    val options = listOf(15 * 60 to "15 minutos", 60 * 60 to "1 hora", 8 * 60 * 60 to "8 horas")
                    options.forEach { (seconds, label) ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                                .clickable(enabled = !enabled, onClick = { onShareLive(seconds) })
                                .padding(horizontal = 16.dp, vertical = 14.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("📍", fontSize = 16.sp)
                            Text(
                                label,
                                modifier = Modifier.weight(1f),
                                color = if (enabled) {
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f)
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                },
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    Text(
                        localized("La otra parte verá tu ubicación durante el tiempo elegido. Podés detenerla cuando quieras."),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            }
            1 -> {
                // Shows the deal's details as label/value rows; optional fields that are null or
                // blank produce no row.
                val navController = secondary as NavController
                val deal = primary as Deal
                DetailRow("Descripción", deal.description)
                // A null, zero or negative price hides the amount row, so a deal priced at 0 shows
                // no "Monto".
                val price = deal.price?.takeIf { it.toDouble() > 0.0 }
                if (price != null) {
                    DetailRow("Monto", formatCRC(price.toDouble()))
                }
                deal.deliveryDate?.let { date ->
                    val label = fechaCorta(date + "T12:00:00Z")
                    DetailRow("Fecha de entrega", label ?: date)
                }
                deal.location?.takeIf { !it.isBlank() }?.let {
                    DetailRow("Lugar", it)
                }
                deal.notes?.takeIf { !it.isBlank() }?.let {
                    DetailRow("Notas", it)
                }
                // enabled true means the viewer is the client and false means the provider.
                DetailRow("Tu rol", if (enabled) "Cliente" else "Proveedor")
                // Keyed on navController and deal, so the click handler is rebuilt only when one
                // of them changes, not on every recomposition.
                val openReceipt = remember(navController, deal) { DealsLambda(navController, deal, 1) }
                Text(
                    "🧾 Ver el comprobante",
                    modifier = Modifier.clickable(onClick = openReceipt).padding(vertical = 4.dp),
                    color = LinkColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            2 -> {
                val chip = primary as String?
                val active = enabled
                // The callback is wrapped once per onSelect instance and passed to
                // SelectableOption as its click handler.
                val onSelect = secondary as Function2<*, *, *>
                val onClick = remember(onSelect) { ComponentsLambda(1, onSelect) }
                // "Any zone" shows as selected only when no chip is chosen and the active flag is
                // false.
                SelectableOption(
                    title = "Cualquier zona",
                    subtitle = "No importa el cantón",
                    selected = chip == null && !active,
                    onClick = onClick
                )
            }
            3 -> {
                // Passes the flag and both callbacks straight to HomeActionsItem.
                HomeActionsItem(enabled, primary as () -> Unit, secondary as () -> Unit)
            }
            4 -> {
                // Shows the accountant card followed by a help button; here secondary is the
                // AccountantInfo and primary is the button callback.
                val accountant = secondary as AccountantInfo
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(48.dp).clip(CircleShape).background(AccountantAvatarColor),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("C", color = Color(0xFF1C1C20), fontWeight = FontWeight.Bold)
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        Text(accountant.name, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        val categoryLabel = stringFor("contador.categoria")
                        // Trimmed specialty, or null when missing or whitespace-only, so " IVA "
                        // becomes the suffix " · IVA" and "   " adds nothing.
                        val specialty = accountant.specialty?.trim()?.toString()?.takeIf { it.length > 0 }
                        val suffix = specialty?.let { " · $it" } ?: ""
                        SecondaryText(categoryLabel + suffix)
                        // Collects an optional rating and an optional verified label, for example
                        // 4.0 with verified gives "★ 4.0 · <verified label>"; a null or
                        // non-positive rating is left out.
                        val ratingPieces = buildList {
                            accountant.rating?.takeIf { it.toDouble() > 0.0 }?.let {
                                // String.format uses the default locale, so some devices show a
                                // comma as the decimal separator.
                                add("★ " + "%.1f".format(it.toDouble()))
                            }
                            if (accountant.verified) add(stringFor("contador.verificada"))
                        }
                        // When there is neither a rating nor verification, the whole line is
                        // omitted instead of showing an empty row.
                        if (ratingPieces.isNotEmpty()) SecondaryText(ratingPieces.joinToString(" · "))
                    }
                }
                ProfileActionButton(
                    stringFor("contador.boton"),
                    !enabled,
                    trackingKey = "perfil_fiscal.contador.pedirAyuda",
                    onClick = primary as () -> Unit
                )
            }
            5 -> {
                // Reading State.value during composition subscribes this branch, so the header
                // recomposes when the profile changes; a null profile gives a null name.
                val name = ((secondary as State<*>).value as Profile?)?.fullName
                val actions = primary as RedActions
                RedHeader(name, enabled, actions)
            }
            6 -> {
                // Draws the default Material3 slider thumb with the stored interaction source,
                // colors and enabled flag.
                SliderDefaults.Thumb(
                    interactionSource = primary as MutableInteractionSource,
                    colors = secondary as SliderColors,
                    enabled = enabled
                )
            }
            else -> {
                // This branch builds and returns a Modifier rather than emitting UI; invoke's
                // caller receives it as the result.
                val position = primary as p0.k1_2
                val orientation = position.f
                val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                // Direction is reversed unless the layout is horizontal and right-to-left.
                val reverseDirection = orientation.value as Orientation == Orientation.Vertical || !rtl
                // The delta handler and the wrapped state are remembered against position, so the
                // scroll state survives recomposition and is rebuilt only when position changes.
                val onDelta = remember(position) { o7.s_2(position, 2) }
                val scrollableState = rememberScrollableState(onDelta as (Float) -> Float)
                val wrappedState = remember(scrollableState, position) { p0.j1_2(scrollableState, position) }
                // Scrolling is on only when enabled is true and position.b.h() returns something
                // other than 0; the orientation is read from position.f at each composition.
                return Modifier.scrollable(
                    state = wrappedState,
                    orientation = orientation.value as Orientation,
                    enabled = enabled && position.b.h() != 0.0F,
                    reverseDirection = reverseDirection,
                    interactionSource = secondary as MutableInteractionSource?
                )
            }
        }
        // Every branch except the modifier branch falls through to here, so callers of those kinds
        // get Unit.
        return Unit
    }
}

/**
 * The lambda as a composable lambda value, for the runtime's ComposableLambda (rememberComposableLambda) to call: the
 * Compose compiler gives a class that implements a composable function type no erased invoke(Object, Object, Object).
 */
val ChatComposableLambda3.content: @Composable (Any?) -> Any? get() = { scope -> this(scope) }

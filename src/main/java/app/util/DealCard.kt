/*
 * Draws one deal as a card: a status dot and label chosen by a fixed precedence, the counterpart's
 * name, the description, an optional rating line, the held amount, the price and a rating chip,
 * with a long press opening a dropdown of deal actions. The JvmName and JvmMultifileClass
 * annotations make this file a part of the one class UiHelpersKt, so Java callers reach DealCard
 * there. The menu content expects the menu's open state, so a private adapter turns that state
 * into a close callback, which DealCard uses to clear its own showMenu flag.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass
package app.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.deals.DealMenuContent
import com.renvonex.app.ui.screens.deals.DealStatusUI
import theme.CamaronColors
import theme.CamaronShapes

// DealCard moved unchanged out of UiHelpers.kt (out: R8-merged, ~290 errors in its other members); a part of the one
// file class UiHelpersKt (see FranjaDisponibles.kt), whose restart DealCardRecompose.java calls it.

// DealCard reads `deal.isTerminal` as a property; Deal declares it as a function.
private val Deal.isTerminal: Boolean get() = isTerminal()

// DealCard calls the dropdown's content class DealMenuContent (ColumnScope content, in build) in composable form, with a
// close callback where the class takes the menu's state: its items (ResetFlagAction kinds 12-16) set that state false,
// then run their action, so a state whose false write closes the menu hands on to the callback.
@Composable
private fun ColumnScope.DealMenuContent(
    singleMode: Boolean, singleAction: () -> Unit, firstAction: () -> Unit, secondAction: () -> Unit,
    showOptionalAction: Boolean, optionalAction: () -> Unit, showExtraAction: Boolean, extraAction: () -> Unit,
    onClose: () -> Unit,
) = DealMenuContent(
    singleMode, singleAction, firstAction, secondAction, showOptionalAction, optionalAction, showExtraAction, extraAction,
    object : MutableState<Boolean> {
        // Reads always return true, so the menu content always sees the menu as open; a write of
        // false runs onClose and a write of true does nothing, which is how each item's close step
        // reaches DealCard's showMenu.
        override var value: Boolean
            get() = true
            set(open) { if (!open) onClose() }
        override fun component1() = value
        // component2 writes through value, so content that destructures the state and calls the
        // setter with false also closes the menu.
        override fun component2(): (Boolean) -> Unit = { value = it }
    },
).invoke(this, currentComposer, 0)

/**
 * combinedClickable needs the ExperimentalFoundationApi opt-in. The card only renders and routes
 * taps: every action, from opening the deal to disputing it, is a callback from the caller, and
 * canDispute, needsRating and isArchived are also handed to the menu content as its flags.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DealCard(
    deal: Deal,
    counterpartName: String?,
    ratingLine: Pair<String, Boolean>?,
    needsRating: Boolean,
    isArchived: Boolean,
    canDispute: Boolean,
    onClick: () -> Unit,
    onOpenChat: () -> Unit,
    onOpenProfile: () -> Unit,
    onRate: () -> Unit,
    onToggleArchive: () -> Unit,
    onDispute: () -> Unit,
) {
    // Branch order sets precedence. A superseded deal shows "Superado" even if disputed. A dispute
    // shows only while the deal is not terminal. "Vencida" overrides any status string. Unlisted
    // statuses fall through to "Vencido".
    val status = if (deal.superseded == true) {
        DealStatusUI("Superado", Color.Gray)
    } else if (deal.disputeOpened && !deal.isTerminal) {
        // isTerminal is the private property above over Deal.isTerminal(). A disputed deal that is
        // terminal skips this branch, so one that is not vencida, has status "completed" and has
        // paymentConfirmed true shows "Completado".
        DealStatusUI("En disputa", Color(0xFFFF3B30))
    } else if (deal.vencida) {
        DealStatusUI("Vencida", Color.Gray)
    } else if (deal.status == "pending") {
        DealStatusUI("Pendiente", CamaronColors.Accent)
    } else if (deal.status == "accepted") {
        DealStatusUI("En progreso", CamaronColors.InProgress)
    } else if (deal.status == "completed" && deal.paymentConfirmed != true) {
        // paymentConfirmed is compared with true, so null counts as unconfirmed: status
        // "completed" with null or false lands here, and only true reaches "Completado".
        DealStatusUI("Falta confirmar el pago", CamaronColors.Accent)
    } else if (deal.status == "completed") {
        DealStatusUI("Completado", CamaronColors.Success)
    } else if (deal.status == "rejected") {
        DealStatusUI("Rechazado", Color(0xFFFF3B30))
    } else if (deal.status == "cancelled") {
        DealStatusUI("Cancelado", Color.Gray)
    } else {
        DealStatusUI("Vencido", Color.Gray)
    }

    // Local to this card and kept across recompositions; a long press sets it, and both the menu's
    // dismiss and any item's close step clear it.
    var showMenu by remember { mutableStateOf(false) }

    Box {
        // Clipping comes before the background so the surface fills only the card shape, and
        // before the click so the ripple stays inside it. A tap runs onClick, while a long press
        // opens the menu.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CamaronShapes.Card)
                .background(MaterialTheme.colorScheme.surface)
                .combinedClickable(onLongClick = { showMenu = true }, onClick = onClick)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(status.color)
                )
                // weight(1f) gives this column the width left after the dot and the price, so a
                // long description wraps instead of pushing the price off the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    // The name opens the profile on tap. Without a name, the description below
                    // takes the title style, 14sp bold in onSurface, instead of 13sp medium.
                    if (counterpartName != null) {
                        Text(
                            text = counterpartName,
                            modifier = Modifier.clickable(onClick = onOpenProfile),
                            color = CamaronColors.Link,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                        )
                    }
                    Text(
                        text = deal.description,
                        color = if (counterpartName == null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = if (counterpartName == null) 14.sp else 13.sp,
                        fontWeight = if (counterpartName == null) FontWeight.Bold else FontWeight.Medium,
                        maxLines = 2,
                    )
                    if (ratingLine != null) {
                        // The pair's first value is the text, and its second chooses the
                        // highlighted colour and weight.
                        val (ratingText, highlighted) = ratingLine
                        Text(
                            text = ratingText,
                            color = if (highlighted) CamaronColors.InProgress else MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                            fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal,
                            maxLines = 2,
                        )
                    }
                    if (deal.escrowVivo) {
                        // The held amount shows only while escrowVivo is set and the price is
                        // positive. A null, zero or negative price hides it, as it hides the price
                        // on the right.
                        val retained = deal.price?.takeIf { it.toDouble() > 0.0 }
                        // For example, a price of 15000 paid by card shows formatCRC(15000.0)
                        // followed by "reservados en la tarjeta"; otherwise the suffix is
                        // "retenidos en la Billetera".
                        if (retained != null) {
                            Text(
                                text = formatCRC(retained.toDouble()) + " " +
                                    (if (deal.pagadaConTarjeta) "reservados en la tarjeta" else "retenidos en la Billetera"),
                                color = CamaronColors.Success,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(
                            text = status.label,
                            color = status.color,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        if (needsRating) {
                            Text(
                                text = "\u00b7 Te falta calificar",
                                color = CamaronColors.Accent,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
                // The price is formatted from its Double value, and the column's weight keeps this
                // text at the row's right end.
                val price = deal.price?.takeIf { it.toDouble() > 0.0 }
                if (price != null) {
                    Text(
                        text = formatCRC(price.toDouble()),
                        color = CamaronColors.Accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // needsRating shows this chip as well as the reminder in the status line, and the
            // chip's whole padded area runs onRate.
            if (needsRating) {
                Row(
                    modifier = Modifier
                        .clip(CamaronShapes.Chip)
                        .background(CamaronColors.Accent.copy(alpha = 0.1f))
                        .clickable(onClick = onRate)
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "\u2b50", fontSize = 11.sp)
                    Text(
                        text = "Calificar",
                        color = CamaronColors.Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        // The menu belongs to this Box, so it opens over the card. Arguments map by position:
        // canDispute and onDispute are the single mode and its action, chat and profile are the
        // first and second actions, and needsRating with onRate and isArchived with
        // onToggleArchive are the optional and extra entries.
        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
            // The trailing lambda only hides the menu; it is handed to the menu content as its
            // dismiss callback.
            DealMenuContent(
                canDispute, onDispute, onOpenChat, onOpenProfile, needsRating, onRate, isArchived, onToggleArchive,
            ) { showMenu = false }
        }
    }
}

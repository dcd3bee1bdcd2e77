/*
 * Builds two pieces of chat UI: the location sharing sheet and the badge row of a profile. The
 * sheet holds only the open or closed state of its overflow menu and reports every action to the
 * caller through callbacks, so hiding the arrived row or starting live sharing takes effect only
 * once the caller changes showArrived or liveSharingActive. The badge row reads ProfileState and
 * confirmingState and adds one item per condition that holds. Its only side effect is navigating
 * to the "verificacion" route when the unverified chip is tapped.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Profile
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.ui.screens.chat.ArmadoBadges as ArmadoUi
import i18n.localized
import theme.ColorTokens

/** Content of the location sharing bottom sheet in the chat. */
@Composable
fun ColumnScope.LocationSheetContent(
    showArrived: Boolean,
    onArrived: () -> Unit,
    onShareCurrent: () -> Unit,
    onClose: () -> Unit,
    colors: ChatPalette,
    onHideArrived: () -> Unit,
    liveSharingActive: Boolean,
    onShareLive: (Int) -> Unit
) {
    // Horizontal padding is applied first and bottom padding second, so both insets add up. Every
    // child is spaced 10dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The caller owns the visibility of this row, so onHideArrived must lead the caller to set
        // showArrived to false, or the row stays.
        if (showArrived) {
            // Because the state is remembered inside the if, it is dropped when the row leaves
            // composition and starts closed when the row comes back.
            val menuExpanded = remember { mutableStateOf(false) }
            // Clip and background come before clickable, so the ripple follows the rounded shape.
            // Padding comes after it, so the padded area is tappable too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(LocationAccent.copy(alpha = 0.08f))
                    .clickable(onClick = onArrived)
                    .padding(start = 14.dp, top = 12.dp, end = 4.dp, bottom = 12.dp)
                    .testTag("ubicacion.llegue"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(localized("Avisar que llegu\u00e9"), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(
                        localized("Manda d\u00f3nde est\u00e1s y queda anotado en el chat."),
                        color = colors.mutedText,
                        fontSize = 12.sp
                    )
                }
                // The Box anchors the DropdownMenu to the icon button. The button handles its own
                // taps, so opening the menu does not also fire onArrived.
                Box {
                    IconButton(
                        onClick = { menuExpanded.value = true },
                        modifier = Modifier.testTag("ubicacion.llegue.ocultar")
                    ) {
                        Icon(Icons.Default.MoreVert, contentDescription = null, tint = colors.mutedText)
                    }
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false }
                    ) {
                        // The menu is closed before the callback, so it is not left open if the
                        // caller keeps the row visible.
                        DropdownMenuItem(
                            text = { Text("Ocultar") },
                            onClick = {
                                menuExpanded.value = false
                                onHideArrived()
                            }
                        )
                    }
                }
            }
        }
        // This button is never disabled, so a one-off location can still be sent while live
        // sharing is active.
        Button(
            onClick = onShareCurrent,
            modifier = Modifier.fillMaxWidth().testTag("ubicacion.actual")
        ) {
            Text("Enviar ubicaci\u00f3n actual")
        }
        // Both dividers have weight 1f, so they split the width the text leaves over equally on
        // its two sides.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalDivider(Modifier.weight(1f))
            Text(
                localized("o compartir en vivo mientras tengas Camar\u00f3n abierto"),
                color = colors.mutedText,
                fontSize = 11.sp
            )
            HorizontalDivider(Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Live sharing durations in seconds, with label and test tag.
            for ((option, tag) in listOf(
                (900 to "15 minutos") to "ubicacion.vivo.15",
                (3600 to "1 hora") to "ubicacion.vivo.60"
            )) {
                // Each list entry has the form ((seconds, label), tag). For example, the first
                // button calls onShareLive(900), shows "15 minutos" and is tagged
                // "ubicacion.vivo.15".
                val (seconds, label) = option
                // Both duration buttons are disabled while liveSharingActive is true, so a second
                // live session cannot be started from this sheet.
                Button(
                    onClick = { onShareLive(seconds) },
                    modifier = Modifier.weight(1f).testTag(tag),
                    enabled = !liveSharingActive
                ) {
                    Text(label)
                }
            }
        }
        // The align modifier here belongs to the inner Column's scope and centres the button
        // within that column's width.
        TextButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.CenterHorizontally).testTag("ubicacion.cerrar")
        ) {
            Text("Cerrar")
        }
    }
}

/** Badges shown in the profile's flow row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ChatPanelContent(
    idVerified: Boolean,
    comuna: String?,
    topRated: Boolean,
    profile: Profile?,
    tags: List<String>,
    navController: NavController,
    state: State<ProfileState>,
    confirmingState: MutableState<Boolean>
) {
    // Badges are emitted in a fixed order, and each becomes its own item in the flow row, so they
    // wrap independently.
    if (idVerified) ArmadoUi.Badge(tone = ColorTokens.verification, emoji = "\uD83E\uDEAA", label = "ID")
    // A null comuna adds no badge; any non-null value is used as the label.
    comuna?.let { c -> ArmadoUi.Badge(tone = ArmadoUi.comunaTone, emoji = "\uD83C\uDFDB\uFE0F", label = c) }
    if (topRated) ArmadoUi.Badge(tone = ColorTokens.rating, emoji = "⭐", label = "Top Rating")
    // A missing profile or rating counts as 0.0, which adds no rating badge. For example, a rating
    // of 4.7 with topRated false adds one badge, and with topRated true only the badge above is
    // shown.
    val rating = profile?.rating ?: 0.0
    // Rating-based badge only when the top-rated badge is not shown already.
    if (rating >= 4.5 && !topRated) ArmadoUi.Badge(tone = ColorTokens.rating, emoji = "⭐", label = "Top Rating")
    // The badge needs at least three entries in workerServices.
    if (state.value.workerServices.size >= 3) ArmadoUi.Badge(tone = ColorTokens.services, emoji = "\uD83E\uDDF0", label = "Multi-servicio")
    // Comparing with true treats a null profile as not available.
    if (profile?.isAvailable == true) ArmadoUi.Badge(tone = ColorTokens.available, emoji = "\uD83D\uDFE2", label = "Disponible")
    // All tags go into a single chip. For example, the tags "a" and "b" show as "a · b".
    if (tags.isNotEmpty()) {
        Surface(
            shape = CircleShape,
            color = ColorTokens.available.copy(alpha = 0.12f)
        ) {
            Text(
                tags.joinToString(" · "),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                fontSize = 12.sp
            )
        }
    }
    // There are three cases. A verified profile gets no chip. An unverified one with
    // confirmingState true gets a chip that cannot be tapped. Any other unverified one gets a
    // tappable chip. The confirming case wins even when verificationPending is true.
    if (!idVerified && confirmingState.value) {
        Surface(
            modifier = Modifier.testTag("perfil.verificacionConfirmando"),
            shape = CircleShape,
            color = ColorTokens.verification.copy(alpha = 0.12f)
        ) {
            Text(
                "Confirmando verificaci\u00f3n\u2026",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                fontSize = 12.sp
            )
        }
    } else if (!idVerified) {
        // Orange while a verification request is pending.
        val tone = if (state.value.verificationPending) Color(0xFFFF9800) else ColorTokens.verification
        // The chip navigates to "verificacion" whether or not a request is pending.
        Surface(
            modifier = Modifier
                .clickable { navController.navigate("verificacion") }
                .testTag("perfil.verificacion"),
            shape = CircleShape,
            color = tone.copy(alpha = 0.12f)
        ) {
            // The text and the colour both follow verificationPending, so the label and tone
            // always change together.
            Text(
                if (state.value.verificationPending) "Verificaci\u00f3n pendiente" else "Verificar identidad",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = tone,
                fontSize = 12.sp
            )
        }
    }
}

/*
 * Draws one of two list pieces from a single class whose six untyped constructor slots are read
 * differently by `mode`. With mode 0 the slots hold a category name, a shared `SnapshotStateList`
 * of expanded names, the category's entries and the set of selected keys. The header row toggles
 * the name in that list and shows a count badge and an arrow. With any other mode the slots hold
 * an open callback, a `SolicitudMatch`, an action callback and a propose callback, and `flag`
 * switches a "Para hoy" badge. The caller must pass the types each mode casts to, or the casts
 * throw.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.solicitudes.relativeTime
import components.CategoryIcon
import i18n.localized
import theme.AppColors
import theme.AppGradients
import theme.AppShapes
import widgets.MatchActionButton
import widgets.MatchReason
import widgets.MatchScore

/**
 * Shared composable content: mode 0 draws a collapsible category header row,
 * any other mode draws the body of a solicitud match card.
 */
@Suppress("UNCHECKED_CAST")
class SolicitudMatchContent(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val flag: Boolean,
    private val quaternary: Any,
    private val mode: Int,
) : @Composable (Any) -> Unit {
    /**
     * Both branches read only the constructor slots and ignore `scope`. The mode is fixed at
     * construction, so one instance always renders the same branch.
     */
    @Composable
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val name = primary as String
                // The list is shared with the caller, and a tap changes it in place. Because it is
                // snapshot state, whatever reads it recomposes after a tap.
                val expanded = secondary as SnapshotStateList<String>
                // The whole row is the tap target. `remove` returns true when the name was
                // present, so one tap collapses and the next adds it back. For example, if
                // `expanded` is ["Hogar"], tapping Hogar leaves [], and tapping again restores
                // ["Hogar"].
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(name) {
                            { if (!expanded.remove(name)) expanded.add(name) }
                        })
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // These casts check only that the objects are a `List` and a `Set`. A wrong
                    // element type would fail later, inside `keyOf` or the membership test.
                    val items = tertiary as List<String>
                    val selected = quaternary as Set<String>
                    Text(
                        name,
                        Modifier.weight(1f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // How many of this category's entries are currently selected.
                    val selectedCount = items.count { CategoryKeys.keyOf(it) in selected }
                    // The badge is drawn only when the count is at least one. For example, if
                    // entries a, b and c are present and the keys of a and c are selected, the
                    // badge shows "2". With no entries, or no matches, no badge appears.
                    if (selectedCount > 0) {
                        Text(
                            selectedCount.toString(),
                            Modifier
                                .clip(AppShapes.Pill)
                                .background(AppColors.Accent)
                                .padding(horizontal = 7.dp, vertical = 2.dp),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // The arrow depends on `flag` alone and not on `expanded`. The caller has to
                    // keep the two in step.
                    val arrow = if (flag) "▴" else "▾"
                    Text(
                        arrow,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                    )
                }
            }
            else -> {
                // In this mode the same slots hold three no-argument callbacks and the match.
                // `flag` now means the "Para hoy" badge, not arrow direction.
                val onOpen = primary as () -> Unit
                val match = secondary as SolicitudMatch
                val onAction = tertiary as () -> Unit
                val onPropose = quaternary as () -> Unit
                Column {
                    // Only this upper block opens the match. The divider and footer below sit
                    // outside this clickable area, so a tap on the proposal pill reaches only
                    // `onPropose`.
                    Column(
                        modifier = Modifier.clickable(onClick = onOpen).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A blank category counts as missing. Both "" and "  " give no icon,
                            // and the title column then starts at the row edge.
                            val category = match.category?.takeIf { it.isNotBlank() }
                            if (category != null) {
                                CategoryIcon(category = category, size = 34)
                            }
                            Column(
                                Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    match.title,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 2,
                                )
                                // The badge appears under the title only when the caller set
                                // `flag`.
                                if (flag) {
                                    Text(
                                        localized("Para hoy"),
                                        Modifier
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(AppColors.Accent.copy(alpha = 0.12f))
                                            .padding(horizontal = 8.dp, vertical = 3.dp),
                                        color = AppColors.Accent,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }
                                // This repeats the blank check from the icon, so the icon and the
                                // label always appear together or not at all.
                                val labelCategory = match.category?.takeIf { it.isNotBlank() }
                                if (labelCategory != null) {
                                    Text(
                                        CategoryStore.label(labelCategory),
                                        color = AppColors.Secondary,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                }
                            }
                            // The score and action button take fixed space to the right.
                            // `weight(1f)` on the title column lets it absorb the remaining width,
                            // and long titles wrap to two lines.
                            MatchScore(match.score)
                            MatchActionButton(onClick = onAction)
                        }
                        // The description is skipped when it is null, empty or only whitespace.
                        // Otherwise it is cut to two lines.
                        if (!match.description.isNullOrBlank()) {
                            Text(
                                match.description,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 13.sp,
                                maxLines = 2,
                            )
                        }
                        // The match reason is passed through as is. Any handling of an empty
                        // reason is left to `MatchReason`.
                        MatchReason(match.matchReason)
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A blank canton is hidden like a missing one, so the budget then
                            // moves to the start of the row.
                            val canton = match.canton?.takeIf { it.isNotBlank() }
                            if (canton != null) {
                                Text(
                                    "📍 $canton",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                )
                            }
                            // Copying the budget into a local lets the null check smart-cast it
                            // before it is formatted as colones.
                            val budget = match.budget
                            if (budget != null) {
                                Text(
                                    formatCRC(budget),
                                    color = AppColors.Secondary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                            // The weighted spacer takes all leftover width, which pins the
                            // relative time to the right edge whether or not the canton and budget
                            // are shown.
                            Spacer(Modifier.weight(1f))
                            Text(
                                relativeTime(match.createdAt),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    // The divider separates the clickable summary from the footer, which has its
                    // own single action.
                    HorizontalDivider()
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null or blank client name falls back to the literal "Cliente". This
                        // text is not passed through `localized`, unlike the "Para hoy" badge.
                        val clientName = match.clientName?.takeIf { it.isNotBlank() } ?: "Cliente"
                        Text(
                            clientName,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // This spacer pushes the proposal pill to the right end, opposite the
                        // client name.
                        Spacer(Modifier.weight(1f))
                        // The modifier order matters: clip comes before background and clickable,
                        // so both the gradient and the press ripple stay inside the pill shape.
                        // Padding comes last, so the padded area is tappable too.
                        Box(
                            Modifier
                                .clip(AppShapes.Pill)
                                .background(AppGradients.Primary)
                                .clickable(onClick = onPropose)
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                "Hacer propuesta →",
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}

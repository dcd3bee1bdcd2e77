/*
 * Draws one item of a lazy list, either a blocked-profile row or a tax-month summary, depending on
 * the kind fixed by the secondary constructor that built the renderer. The fields are held loosely
 * typed and cast only at render time, so the argument types of each constructor decide which casts
 * succeed. Blocked rows show an avatar or an initial, the display name and an unblock button.
 * Month rows read that month's deals from the TaxReportState in uiState and the shared set of
 * selected month ids, then pass everything to ClearMonthButton.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.viewmodel.TaxReportState
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/**
 * Item content shared by two lazy lists: blocked profiles (kind 0) and
 * tax month summaries (kind 1).
 */
class ProfileListRenderer private constructor(val kind: Int, val items: List<Any>, val uiState: MutableState<*>, val navigation: Any, val selectedIds: Any) {

    /**
     * Kind 1 takes uiState before navigation, while the primary constructor expects the reverse
     * order, so the arguments are reordered here.
     */
    constructor(items: List<Any>, navigation: NavController, uiState: MutableState<*>, selectedIds: MutableState<Set<String>>) :
        this(1, items, uiState, navigation, selectedIds)

    /**
     * For kind 0, navigation carries a CoroutineScope and selectedIds carries a plain String id,
     * and invoke casts them back to those types.
     */
    constructor(items: List<Any>, navigation: CoroutineScope, selectedIds: String, uiState: MutableState<*>) :
        this(0, items, uiState, navigation, selectedIds)

    @Composable
    operator fun invoke(scope_: LazyItemScope, index: Int) {
        if (kind == 0) {
            // Index must fall within items, and in kind 0 every element must be a
            // BlockedProfileRow, or the cast throws.
            val b = items[index] as BlockedProfileRow
            val loadResult = navigation as CoroutineScope
            val myId = selectedIds as String
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val url = b.avatarUrl
                // A null, empty or whitespace-only URL falls through to the initial badge.
                if (!url.isNullOrBlank()) {
                    AsyncImage(
                        model = b.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(CircleShape).background(AccentColor.copy(alpha = 0.15f)),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Initial of the name when there is no avatar
                    Box(
                        modifier = Modifier.size(40.dp).clip(CircleShape).background(AccentColor.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null name gives "U", and so does a blank one, because take(1) of an
                        // empty trimmed string is empty. For example, " ana " becomes "a" and then
                        // "A".
                        Text(
                            text = (b.fullName?.trim()?.take(1)?.ifEmpty { "U" } ?: "U").uppercase(),
                            color = AccentColor,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Text(
                    text = DisplayName.of(b.fullName),
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The action is rebuilt only when the scope, the id or the row changes. uiState is
                // not a key, so the first state object captured stays in use.
                val onClick = remember(loadResult, myId, b) {
                    BlockedProfileAction(loadResult, myId, b, uiState)
                }
                TextButton(onClick = onClick) {
                    Text("Desbloquear")
                }
            }
            // The 68dp inset equals 16dp row padding plus the 40dp avatar plus 12dp spacing, so
            // the divider starts under the name text.
            HorizontalDivider(modifier = Modifier.padding(start = 68.dp))
        } else {
            val c = items[index] as TaxCalculator.MonthSummary
            // This needs uiState to hold a TaxReportState in kind 1. A month with no entry in
            // dealsByMonth gets an empty list.
            val deals = (uiState.value as TaxReportState).dealsByMonth[c.id] ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            val selected = selectedIds as MutableState<Set<String>>
            val checked = c.id in selected.value
            // This is keyed only on the month, so the selection state object captured first is
            // reused across recompositions.
            val selectMonth = remember(c) {
                MonthToggleAction(c, selected)
            }
            val openDeals = remember(navigation) {
                NavControllerAction(navigation as NavController, 2)
            }
            ClearMonthButton(
                month = c,
                deals = deals,
                checked = checked,
                onToggleChecked = selectMonth,
                onOpenDeals = openDeals
            )
        }
    }
}

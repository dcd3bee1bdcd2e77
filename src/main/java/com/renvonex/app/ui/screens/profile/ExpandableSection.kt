/*
 * Draws one collapsible sector header: an optional icon, the sector's display name filling the
 * spare width, a count pill and an up or down arrow. The caller decides whether the section is
 * open by passing expanded. A tap writes the shared expandedSection holder, setting it to this
 * sector or back to null, so sections sharing that holder keep a single open sector value. When
 * open, a wrapping row below the header holds the option chips, which receive the item lists and
 * the selection holder unchanged.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.screens.home.Sector
import icons.AssetIcon
import theme.AccentColor
import theme.PillShape

/**
 * The opt-in is required because FlowRow, used for the chip area, belongs to the experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ExpandableSection(
    expanded: Boolean,
    section: Sector,
    expandedSection: MutableState<Sector?>,
    count: Int,
    items: List<String>,
    selectedItems: Set<String>,
    extraItems: List<String>,
    selectionState: MutableState<Set<String>>,
) {
    val iconAsset = section.iconAsset
    Column {
        // The click lambda is remembered with expanded and section as keys, so after a toggle it
        // is rebuilt and the next tap flips the right way: an open section writes null, a closed
        // one writes this sector.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember(expanded, section) {
                    { expandedSection.value = if (expanded) null else section }
                })
                .padding(horizontal = 12.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sectors with an empty asset name get no icon, and the name then starts at the row's
            // left padding.
            if (iconAsset.isNotEmpty()) {
                AssetIcon(iconAsset, 22)
            }
            Text(
                text = section.displayName,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The pill appears only for a positive count; zero or a negative value hides it.
            if (count > 0) {
                Text(
                    text = count.toString(),
                    modifier = Modifier
                        .clip(PillShape)
                        .background(AccentColor, RectangleShape)
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Text(
                text = if (expanded) "▴" else "▾",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )
        }
        if (expanded) {
            FlowRow(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SectorOptionChips(items, selectedItems, extraItems, selectionState)
            }
        }
    }
}

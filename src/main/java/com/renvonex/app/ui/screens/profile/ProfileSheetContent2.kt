/*
 * Renders the category-picking sheet as one column whose sections show or hide based on nullable
 * inputs and the saving flag. The search text lives in caller-owned searchQuery state: the text
 * field writes it, and the same value, normalized, drives both the visible-category report sent to
 * selectionState and the list content. This function only ever adds to the shared
 * expandedCategories list. While isSaving is true, the progress row replaces the error, the back
 * link is disabled, and the footer, selection bar and add-place row are hidden.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes

/**
 * Bottom sheet content for picking a place category: optional header and welcome text, title,
 * search field, saving/error state, back link, footer and the category list.
 */
@Composable
fun ColumnScope.ProfileSheetContent2(
    selectedCategory: String?,
    expandedCategories: SnapshotStateList<String>,
    headerContent: (@Composable () -> Unit)?,
    welcome: Pair<String, String>?,
    displayName: String,
    subtitle: String?,
    isSaving: Boolean,
    errorMessage: String?,
    backLabel: String?,
    onBack: (() -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    selectionState: PlaceSelectionState?,
    onAddPlace: ((String) -> Unit)?,
    selectedKeys: Set<String>,
    hiddenKeys: Set<String>,
    onSelect: (String) -> Unit,
    searchQuery: MutableState<String>,
    savingMessage: String?
) {
    // Keyed on selectedCategory, so it runs on first composition and again each time the selection
    // changes. The contains check keeps the shared list free of duplicates, and earlier expanded
    // categories stay expanded because nothing here removes them.
    LaunchedEffect(selectedCategory) {
        if (selectedCategory != null && !expandedCategories.contains(selectedCategory)) {
            expandedCategories.add(selectedCategory)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 24.dp)
    ) {
        if (headerContent != null) {
            Box(modifier = Modifier.padding(bottom = 10.dp)) {
                headerContent()
            }
        }
        // The first string of the pair is marked as a heading for accessibility; the second is
        // shown as dimmed supporting text.
        if (welcome != null) {
            Column(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .testTag("zonaLink.bienvenida"),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = welcome.first,
                    modifier = Modifier.semantics { heading() },
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = welcome.second,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 14.sp
                )
            }
        }
        Text(text = displayName, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // The 4 dp gap sits inside the null check, so without a subtitle the name is followed
        // directly by the 10 dp gap before the search field.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Each keystroke writes straight into the caller-owned state. That write recomposes this
        // function, which reads the same value at the filtering step below, so the list refilters
        // as the user types.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Buscar") },
            singleLine = true,
            shape = AppShapes.field
        )
        Spacer(modifier = Modifier.height(6.dp))
        if (isSaving) {
            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    color = AppColors.accent,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null savingMessage falls back to the built-in text.
                Text(text = savingMessage ?: "Guardando\u2026", fontSize = 13.sp)
            }
        }
        // Saving takes priority: the error is hidden while isSaving is true and shows again once
        // saving ends, if the caller still passes it.
        if (!isSaving && errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .testTag("home.canton.error"),
                color = Color(0xFFFF3B30),
                fontSize = 13.sp
            )
        }
        // The link needs both a label and a callback. While saving it stays visible, but the
        // clickable is disabled so onBack cannot fire.
        if (backLabel != null && onBack != null) {
            Text(
                text = backLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !isSaving) { onBack() }
                    .padding(vertical = 10.dp)
                    .testTag("home.canton.volver"),
                color = AppColors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (!isSaving) {
            footerContent?.invoke()
        }
        if (selectionState != null && !isSaving) {
            SelectionBar(selectionState)
        }
        // The add-place row is the alternative to the selection bar: it appears only when there is
        // no selection state, so at most one of the two shows.
        if (selectionState == null && onAddPlace != null && !isSaving) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                AddPlaceRow(onAddPlace)
            }
        }
        // The query is computed even without selection state, because the list content below is
        // also keyed on it. A category with no keywords entry gets an empty list, so under a
        // non-empty query it is never reported visible.
        val query = PlaceCategories.normalize(searchQuery.value)
        if (selectionState != null) {
            // Without a query only expanded categories count as visible; with one, those whose keywords match it
            val visible = PlaceCategories.all.filter { category ->
                if (query.isEmpty()) {
                    expandedCategories.contains(category)
                } else {
                    (PlaceCategories.keywords[category] ?: emptyList()).any { keyword ->
                        PlaceCategories.normalize(keyword).contains(query)
                    }
                }
            }
            // Keyed on the computed list, which compares by equality, so updateVisible runs again
            // only when the visible categories or their order change; a keystroke that leaves the
            // same matches does not re-report.
            LaunchedEffect(visible) {
                selectionState.updateVisible(visible)
            }
        }
        // A known selected category is listed first
        val ordered = if (selectedCategory != null && PlaceCategories.all.contains(selectedCategory)) {
            // With all = [A, B, C] and B selected this gives [B, A, C]; a selected value not found
            // in all takes the else branch and keeps the plain order.
            listOf(selectedCategory) + PlaceCategories.all.filter { it != selectedCategory }
        } else {
            PlaceCategories.all
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 420.dp),
            content = remember(ordered, query, selectedKeys, selectionState, isSaving, hiddenKeys, onSelect) {
                PlaceListContent(
                    ordered,
                    query,
                    expandedCategories,
                    selectionState,
                    hiddenKeys,
                    selectedKeys,
                    isSaving,
                    onSelect
                )
            }
        )
    }
}

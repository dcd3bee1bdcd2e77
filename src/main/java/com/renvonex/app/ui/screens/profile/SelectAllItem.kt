/*
 * Renders the special "all" row of a lazy selection list, marks it selected when every id is
 * chosen, and wires its click to a SelectAllClick.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import strings.localized

@Composable
fun LazyItemScope.SelectAllItem(
    selectedCount: Int,
    allIds: List<String>,
    label: String,
    onSelectAll: (Any?, Any?, Any?) -> Unit,
    onDeselectAll: (Any?, Any?) -> Unit,
    onSelect: MutableState<String>,
    onDeselect: MutableState<String>,
    onCommit: MutableState<String>
) {
    // Only counts are compared, so an empty allIds with nothing selected counts as all selected.
    val allSelected = selectedCount == allIds.size
    SelectableRowFor(
        label = localized("Toda %@").replace("%@", label),
        isSelected = allSelected,
        isSpecial = true,
        onClick = remember(onSelectAll, onDeselectAll, allSelected, allIds) {
            // The handler is rebuilt whenever allSelected or allIds changes.
            SelectAllClick(allSelected, allIds, onSelect, onSelectAll, onDeselectAll, onDeselect, onCommit)
        }
    )
}

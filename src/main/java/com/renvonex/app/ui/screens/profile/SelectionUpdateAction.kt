/*
 * Wraps a pending change to a list-of-strings selection as a no-argument function, so it can be
 * handed over as a callback and run later. The mode set by the constructor decides how invoke
 * builds the new list before passing it, with the states and both callbacks, to confirmSelection.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

class SelectionUpdateAction : () -> Unit {
    private val mode: Int
    private val items: List<String>
    private val selectedState: MutableState<List<String>>
    private val filterState: MutableState<List<String>>
    private val listener: (List<String>, List<String>, List<String>) -> Unit
    private val onDone: (List<String>, List<String>) -> Unit
    private val allState: MutableState<List<String>>
    private val selectAll: Boolean

    /**
     * The two constructors take the same types in different positions; the argument order a caller
     * uses picks the constructor and so sets mode 0 or 1.
     */
    constructor(
        selectAll: Boolean,
        filtered: List<String>,
        onSelect: (List<String>, List<String>, List<String>) -> Unit,
        onDone: (List<String>, List<String>) -> Unit,
        selectedState: MutableState<List<String>>,
        allState: MutableState<List<String>>,
        filterState: MutableState<List<String>>
    ) {
        this.mode = 0
        this.selectAll = selectAll
        this.items = filtered
        this.selectedState = selectedState
        this.filterState = filterState
        this.allState = allState
        this.onDone = onDone
        this.listener = onSelect
    }

    constructor(
        selectAll: Boolean,
        filtered: List<String>,
        selectedState: MutableState<List<String>>,
        onSelect: (List<String>, List<String>, List<String>) -> Unit,
        onDone: (List<String>, List<String>) -> Unit,
        allState: MutableState<List<String>>,
        filterState: MutableState<List<String>>
    ) {
        this.mode = 1
        this.selectAll = selectAll
        this.items = filtered
        this.allState = allState
        this.selectedState = selectedState
        this.filterState = filterState
        this.onDone = onDone
        this.listener = onSelect
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 ignores the current selection: selectAll true passes an empty list, false
                // passes the filtered items as given.
                val updated = if (selectAll) emptyList() else items
                confirmSelection(
                    all = updated,
                    selectedState = selectedState,
                    allState = allState,
                    filterState = filterState,
                    onDone = onDone,
                    onSelect = listener
                )
            }

            else -> {
                val current = selectedState.value
                // Mode 1 edits the current selection. With current [a, b, c] and items [b],
                // selectAll true gives [a, c]; with items [d, b], false gives [a, b, c, d], since
                // distinct drops the repeat. An empty items list leaves a copy of current.
                val updated = if (selectAll) {
                    val filterSet = items.toSet()
                    if (filterSet.isEmpty()) current.toList()
                    else current.filter { it !in filterSet }
                } else {
                    (current + items).distinct()
                }
                // Unlike mode 0, this call swaps the two states, passing allState as selectedState
                // and selectedState as allState.
                confirmSelection(
                    all = updated,
                    selectedState = allState,
                    allState = selectedState,
                    filterState = filterState,
                    onDone = onDone,
                    onSelect = listener
                )
            }
        }
    }
}

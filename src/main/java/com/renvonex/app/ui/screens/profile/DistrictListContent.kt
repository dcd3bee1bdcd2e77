/*
 * Fills a LazyColumn with the district list: a summary row built from the three numbers, then
 * either an empty-state row or a header plus one row per item. Every row receives the same
 * navigation controller and the same two mutable states.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.TaxReportState

class DistrictListContent(
    private val items: List<Any>,
    private val startValue: Double,
    private val middleValue: Double,
    private val endValue: Double,
    private val navController: NavController,
    private val expandedState: MutableState<TaxReportState>,
    private val selectedIdState: MutableState<Set<String>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        val summary = ProfileSummaryItem(startValue, middleValue, endValue)
        `$this$LazyColumn`.item {
            summary.Content()
        }

        if (items.isEmpty()) {
            `$this$LazyColumn`.item {
                ProfileEmptyContent()
            }
        } else {
            `$this$LazyColumn`.item {
                ProfileHeaderContent()
            }
            val size = items.size
            // Rows are keyed by position. For 3 items, the list holds the summary, the header and
            // rows 0–2, five entries in all.
            `$this$LazyColumn`.items(
                count = size,
                key = { index -> index },
                itemContent = { index ->
                    ProfileListRenderer(items, navController, expandedState, selectedIdState)(this, index)
                }
            )
        }
    }
}

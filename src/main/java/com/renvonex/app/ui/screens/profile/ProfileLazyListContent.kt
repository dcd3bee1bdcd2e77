/*
 * Fills the tax report's lazy list in a fixed order. It adds a header, an amount-due card and a
 * regime card, then a credit-limit card only for the SIMPLIFICADO regime. After that come the
 * month rows, or a load error with retry, or an empty notice. Every value comes from the
 * constructor, so each instance always builds the same list.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.data.model.TaxRegime
import com.renvonex.app.viewmodel.TaxReportState

internal class ProfileLazyListContent(
    private val regime: TaxRegime,
    private val items: List<TaxCalculator.MonthSummary>,
    private val uiState: TaxReportState,
    private val title: String,
    private val total: Long,
    private val count: Int,
    private val rate: Double,
    private val simplified: Boolean,
    private val loading: Boolean,
    private val base: Double,
    private val extra: Double,
    private val ratio: Double,
    private val onAction: () -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ProfileHeaderItem(summaries = items, uiState = uiState)
        }
        scope.item {
            // total is taken as Compose's packed Color value (its ULong bits), not as an ARGB int.
            TaxDueCard(1, title, Color(total.toULong()), count)(this)
        }
        scope.item {
            TaxRegimeContent(regime = regime, taxToSetAside = rate)
        }
        if (regime == TaxRegime.SIMPLIFICADO) {
            scope.item {
                CreditLimitContent(1, simplified, loading, base, extra, ratio).Content()
            }
        }
        if (items.isNotEmpty()) {
            scope.item { TaxListHeader() }
            // Keys come from each summary's id and must be unique, because lazy lists reject
            // duplicate keys.
            scope.items(
                count = items.size,
                key = { items[it].id },
                contentType = ListIndexProbe(11, items),
                itemContent = { MonthRow(items[it]) }
            )
        } else if (uiState.loadError) {
            // The error shows only when there are no rows. When rows are present, loadError is
            // ignored.
            scope.item {
                showLoadError(Modifier, onRetry = onAction)
            }
        } else {
            scope.item { TaxListEmpty() }
        }
    }
}

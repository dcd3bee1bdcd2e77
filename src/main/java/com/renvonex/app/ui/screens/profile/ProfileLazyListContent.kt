package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.renvonex.app.data.model.TaxRegime
import com.renvonex.app.viewmodel.TaxReportState

internal class ProfileLazyListContent(
    private val regime: TaxRegime,
    private val items: List<Any>,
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

    /**
     * Item order is fixed: header, due card, regime, the credit limit only for SIMPLIFICADO, then
     * the list, the error or the empty state.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ProfileHeaderItem(items = items, uiState = uiState)
        }
        scope.item {
            TaxDueCard(label = title, amount = total, daysLeft = count)
        }
        scope.item {
            TaxRegimeContent(regime = regime, amount = rate)
        }
        if (regime == TaxRegime.SIMPLIFICADO) {
            scope.item {
                CreditLimitContent(simplified, loading, base, extra, ratio)
            }
        }
        // A non-empty list wins over loadError, so the retry item appears only when there is
        // nothing to show.
        if (items.isNotEmpty()) {
            scope.item(content = ErrorCallback.listHeader)
            // LazyColumn throws on duplicate keys, so ListItemKey must give each entry a distinct
            // key.
            scope.items(
                count = items.size,
                key = ListItemKey(11, items, ProfileActionLambda2(26)),
                contentType = ListIndexProbe(11, items),
                itemContent = ProfileListItemContent(2, items)
            )
        } else if (uiState.loadError) {
            scope.item {
                ZoneItemContent(onAction = onAction)
            }
        } else {
            scope.item(content = ErrorCallback.emptyState)
        }
    }
}

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.viewmodel.ReceiptDealRow
import com.renvonex.app.viewmodel.TaxDashboardViewModel
import com.renvonex.app.viewmodel.TaxReportState

// The names the restored tax report list (ProfileScreenContent4 → DistrictListContent → ProfileListRenderer)
// calls, handed on to the pieces that stand in the tree under other names.

/** The report list's items: DistrictListContent is that 7-value LazyListScope block. */
internal fun LazyListScope.taxReportItems(
    summaries: List<TaxCalculator.MonthSummary>,
    incomeTotal: Double,
    expenseTotal: Double,
    taxTotal: Double,
    navController: NavController,
    state: MutableState<TaxReportState>,
    expandedMonths: MutableState<Set<String>>,
) = DistrictListContent(summaries, incomeTotal, expenseTotal, taxTotal, navController, state, expandedMonths)(this)

/** TaxReportState's one failure flag besides the message: [TaxReportState.loadError]. */
internal val TaxReportState.hasError: Boolean get() = loadError

/** The retry of the report: the restored [DashboardRefreshAction] (loadDashboard for the same id). */
internal fun TaxDashboardViewModel.refresh(id: String) = DashboardRefreshAction(this, id, 0).invoke()

/** The list's header over the months and its empty state: the tax lists' [TaxListHeader] / [TaxListEmpty]. */
@Composable
internal fun ProfileHeaderContent() = TaxListHeader()

@Composable
internal fun ProfileEmptyContent() = TaxListEmpty()

/** A month's row: [MonthSummaryCard] (the same five values ChatScreenLambda6 passes it). */
@Composable
internal fun ClearMonthButton(
    month: TaxCalculator.MonthSummary,
    deals: List<ReceiptDealRow>,
    checked: Boolean,
    onToggleChecked: () -> Any?,
    onOpenDeals: (ReceiptDealRow) -> Unit,
) = MonthSummaryCard(month, deals, checked, { onToggleChecked() }, onOpenDeals)

/** Kind 0 of the blocked-profile rows' unblock: ProfileActionCallback2's (scope, userId, row, list) form. */
internal typealias BlockedProfileAction = ProfileActionCallback2

/** A month's check toggle: ToggleMonthSelection (the month id in or out of the set). */
internal typealias MonthToggleAction = ToggleMonthSelection

/**
 * A month row's deal tap (kind 2, the only kind called): opens the deal, as the written tax
 * dashboard's receipt rows do (`deal/{dealId}`).
 */
class NavControllerAction(private val navController: NavController, private val kind: Int) : (ReceiptDealRow) -> Unit {
    override fun invoke(row: ReceiptDealRow) {
        when (kind) {
            2 -> navController.navigate("deal/${row.dealId}")
        }
    }
}

/*
 * Builds one user's tax dashboard state. It fetches the user's tax profile and their completed,
 * payment-confirmed, priced deals, then buckets each deal by month as earnings (the user is
 * provider) or spending (the user is client), with per-month receipt rows. loadDashboard launches
 * the work in viewModelScope, and loadDashboardNow fetches the profile and then the deals before
 * writing one combined state. Every write replaces _state with a copy, so fields a write doesn't
 * name keep their values. The companion functions run the same suspend work from a caller's own
 * coroutine.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.data.model.TaxProfile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class TaxDashboardViewModel : ViewModel() {

    /**
     * Updated only through copy(), so onToggleMonth, a load and a refresh each change just their
     * own fields.
     */
    internal val _state = MutableStateFlow(TaxReportState(null, emptyList(), emptyMap(), true, null, false))
    val state: StateFlow<TaxReportState> = _state
    // The tax dashboard's names: its state, its load by the signed-in user's id (nothing while the
    // id is blank, as the restored TaxDashboardLoader skips it), a month's receipts opened or closed.
    val uiState: StateFlow<TaxReportState> get() = state
    /**
     * A null or blank id starts nothing and leaves the state, including its loading flag,
     * untouched.
     */
    fun load(taxId: String?) { if (!taxId.isNullOrBlank()) loadDashboard(taxId) }
    fun onToggleMonth(id: String) {
        val open = _state.value.expandedMonthIds
        // Flips membership: with open = {a}, toggling a gives {} and toggling b gives {a, b}.
        _state.value = _state.value.copy(expandedMonthIds = if (id in open) open - id else open + id)
    }

    fun loadDashboard(userId: String) {
        viewModelScope.launch { loadDashboardNow(userId) }
    }

    /**
     * The two fetches run in sequence, so a failing profile query means deals are never queried.
     */
    internal suspend fun loadDashboardNow(userId: String) {
            try {
                val taxProfile = loadTaxProfiles(userId)
                val monthData = loadDealSummary(userId)
                _state.value = _state.value.copy(
                    taxProfile = taxProfile,
                    monthSummaries = monthData.summaries,
                    dealsByMonth = monthData.byMonth,
                    isLoading = false,
                    error = null
                )
            } catch (e: Exception) {
                // Only the loading flag and error change here, so data from an earlier successful
                // load stays visible; error may be null when the exception has no message.
                _state.value = _state.value.copy(isLoading = false, error = e.message)
            }
    }

    internal suspend fun loadDealSummary(userId: String): MonthData {
        val rows = supabase.postgrest["deals"]
            .select(Columns.ALL) {
                // The deal must be completed, payment-confirmed by either side and priced. The
                // user must appear in any one of four id columns, and at most 500 rows come back.
                filter {
                    eq("status", "completed")
                    and {
                        or {
                            eq("payment_confirmed", true)
                            eq("client_payment_confirmed", true)
                        }
                    }
                    filterNot("price", FilterOperator.IS, "null")
                    or {
                        eq("provider_id", userId)
                        eq("other_user_id", userId)
                        eq("client_id", userId)
                        eq("created_by", userId)
                    }
                }
                limit(500)
            }
            .decodeList<TaxDeal>()

        val earnByMonth = hashMapOf<String, Double>()
        val spendByMonth = hashMapOf<String, Double>()
        val receiptsByMonth = hashMapOf<String, MutableList<ReceiptDealRow>>()

        for (deal in rows) {
            // Deals with no price, a non-positive price or no completion time add nothing to any
            // month.
            val price = deal.price ?: continue
            if (price <= 0) continue
            val completedAt = deal.completedAt ?: continue
            // Month key in Costa Rica time; falls back to the raw "yyyy-MM" prefix when the timestamp can't be parsed
            val monthKey = try {
                OffsetDateTime.parse(completedAt).atZoneSameInstant(TaxCalculator.crZone).format(monthFormatter)
            } catch (_: Exception) {
                try { LocalDateTime.parse(completedAt).atZone(TaxCalculator.crZone).format(monthFormatter) }
                catch (_: Exception) { if (completedAt.length >= 7 && completedAt[4] == '-') completedAt.substring(0, 7) else null }
            } ?: continue
            // Provider is tested first, so a deal where the user is both sides counts only as
            // earnings. A fetched deal matching neither effective id, such as one matched only
            // through created_by while client_id is set, is skipped.
            if (userId == deal.effectiveProviderId) {
                earnByMonth[monthKey] = (earnByMonth[monthKey] ?: 0.0) + price
                receiptsByMonth.getOrPut(monthKey) { mutableListOf() }
                    .add(ReceiptDealRow(deal.id, deal.description, price, iAmProvider = true))
            } else if (userId == deal.effectiveClientId) {
                spendByMonth[monthKey] = (spendByMonth[monthKey] ?: 0.0) + price
                receiptsByMonth.getOrPut(monthKey) { mutableListOf() }
                    .add(ReceiptDealRow(deal.id, deal.description, price, iAmProvider = false))
            }
        }

        // Months are the union of both maps, so a month with only spending gets 0.0 earnings.
        // Zero-padded "yyyy-MM" keys sort by string in calendar order, so the newest month comes
        // first.
        val monthlyData = (earnByMonth.keys + spendByMonth.keys)
            .map { key ->
                TaxCalculator.MonthSummary(key, earnByMonth[key] ?: 0.0, spendByMonth[key] ?: 0.0)
            }
            .sortedByDescending { it.id }

        return MonthData(monthlyData, receiptsByMonth)
    }

    /**
     * If several profile rows match, only the first returned is kept; with none the result is
     * null.
     */
    internal suspend fun loadTaxProfiles(userId: String): TaxProfile? =
        supabase.postgrest["tax_profiles"]
            .select(Columns.ALL) { filter { eq("user_id", userId) } }
            .decodeList<TaxProfile>()
            .firstOrNull()

    @Serializable
    data class TaxDeal(
        val id: String,
        val price: Double? = null,
        val description: String? = null,
        @SerialName("completed_at")  val completedAt: String? = null,
        @SerialName("provider_id")   val providerId: String? = null,
        @SerialName("other_user_id") val otherUserId: String,
        @SerialName("client_id")     val clientId: String? = null,
        @SerialName("created_by")    val createdBy: String? = null
    ) {
        // Falls back from client_id to created_by.
        val effectiveClientId: String get() = clientId ?: createdBy ?: ""
        // Falls back to other_user_id when provider_id is null.
        val effectiveProviderId: String get() = providerId ?: otherUserId
    }

    companion object {
        /**
         * DateTimeFormatter is immutable, so this one instance is shared by every month-key
         * conversion.
         */
        private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")

        /** [load] run in place (TaxDashboardContinuation resumes this static form). */
        @JvmStatic
        suspend fun load(viewModel: TaxDashboardViewModel, taxId: String?) {
            if (!taxId.isNullOrBlank()) viewModel.loadDashboardNow(taxId)
        }

        /** Re-reads the month summaries of [userId]'s deals into the state (TaxDashboardLoadContinuation). */
        @JvmStatic
        suspend fun refreshSummaries(viewModel: TaxDashboardViewModel, userId: String) {
            // Leaves the profile, loading flag and error as they were; a query failure is thrown
            // to the caller rather than stored in the state.
            val monthData = viewModel.loadDealSummary(userId)
            viewModel._state.value = viewModel._state.value.copy(monthSummaries = monthData.summaries, dealsByMonth = monthData.byMonth)
        }
    }
}

/*
 * Runs one of three tax dashboard loads, chosen by variant. A variant of 0 returns the deal
 * summary and 1 returns the profiles paired with true. Any other value refreshes the whole
 * dashboard in viewModel._state. The refresh runs ViewModelTaskContinuation kind 10 inside
 * parallelLoad and expects a Pair of (profile, loaded flag) and month data.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.parallelLoad

class TaxDashboardLoadJob(
    private val variant: Int,
    private val viewModel: TaxDashboardViewModel,
    private val target: String,
) {
    suspend fun run(): Any? {
        when (this.variant) {
            0 -> {
                return this.viewModel.loadDealSummary(this.target)
            }
            1 -> {
                val profile = this.viewModel.loadTaxProfiles(this.target)
                // The true flag marks the profile load as done; the refresh uses it to decide
                // whether to replace taxProfile.
                return Pair(profile, true)
            }
            else -> {
                val stateFlow = this.viewModel._state
                stateFlow.value = stateFlow.value.copy(isLoading = true, error = null)
                try {
                    val result = parallelLoad {
                        ViewModelTaskContinuation(
                            this@TaxDashboardLoadJob.viewModel,
                            this@TaxDashboardLoadJob.target,
                            null,
                            10
                        ).run(this) as Pair<Pair<com.renvonex.app.data.model.TaxProfile?, Boolean>, MonthData?>
                    }
                    val profileResult = result.first
                    val tp = profileResult.first
                    val bool = profileResult.second
                    val md = result.second
                    val loaded = result.first.second
                    val md2 = result.second
                    val value = stateFlow.value
                    // taxProfile is replaced whenever the flag is true, even with a null profile,
                    // and the month fields are kept when md is null. For example, loaded true with
                    // md null keeps the old months and sets loadError true.
                    stateFlow.value = value.copy(
                        taxProfile = if (!bool) value.taxProfile else tp,
                        monthSummaries = if (md != null) md.summaries else value.monthSummaries,
                        dealsByMonth = if (md != null) md.byMonth else value.dealsByMonth,
                        isLoading = false,
                        loadError = !(loaded && md2 != null),
                    )
                } catch (e: Exception) {
                    // On failure, the previously shown data stays and only the error fields
                    // change.
                    val value2 = stateFlow.value
                    stateFlow.value = value2.copy(
                        isLoading = false,
                        error = "No se pudo cargar el panel de impuestos. Intentá de nuevo.",
                        loadError = true,
                    )
                }
                return Unit
            }
        }
    }
}

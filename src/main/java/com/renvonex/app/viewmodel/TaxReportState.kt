package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.TaxProfile

data class TaxReportState(
    val taxProfile: TaxProfile?,
    val monthSummaries: List<*>,
    val dealsByMonth: Map<*, *>,
    val isLoading: Boolean,
    val error: kotlin.String?,
    val loadError: Boolean
) {
    /**
     * Hand-written toString with the prefix "State(". A new property must be appended here too, or
     * it will not appear in the output.
     */
    override fun toString(): kotlin.String = buildString {
        append("State(taxProfile=")
        append(taxProfile)
        append(", monthSummaries=")
        append(monthSummaries)
        append(", dealsByMonth=")
        append(dealsByMonth)
        append(", isLoading=")
        append(isLoading)
        append(", error=")
        append(error)
        append(", loadError=")
        append(loadError)
        append(")")
    }
}

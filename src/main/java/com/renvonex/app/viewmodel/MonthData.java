/*
 * Pairs a list of monthly tax summaries with a map from month key to that month's receipt rows.
 * equals, hashCode and toString are based on both parts.
 */
package com.renvonex.app.viewmodel;

import java.util.HashMap;
import java.util.List;

public final class MonthData {
    public final List<com.renvonex.app.data.TaxCalculator.MonthSummary> summaries;
    public final HashMap<String, List<ReceiptDealRow>> byMonth;

    public MonthData(List<com.renvonex.app.data.TaxCalculator.MonthSummary> summaries, HashMap<String, List<ReceiptDealRow>> byMonth) {
        // The constructor stores the given list and map themselves, so later changes to them show
        // through here and change hashCode.
        this.summaries = summaries;
        this.byMonth = byMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthData)) {
            return false;
        }
        MonthData monthData = (MonthData) other;
        // Both fields must be non-null, because equals calls methods on them.
        return this.summaries.equals(monthData.summaries) && this.byMonth.equals(monthData.byMonth);
    }

    @Override
    public int hashCode() {
        // For example, a summaries hash of 2 and a byMonth hash of 5 give 2 * 31 + 5 = 67.
        return this.byMonth.hashCode() + (this.summaries.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MonthData(summaries=" + this.summaries + ", byMonth=" + this.byMonth + ")";
    }
}

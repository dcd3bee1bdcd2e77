package com.renvonex.app.data

import com.renvonex.app.data.model.TaxRegime
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Every date is computed in `America/Costa_Rica`, regardless of the
 * device time zone.
 */
object TaxCalculator {

    /**
     * Annual gross-income ceiling for the simplified regime (Régimen
     * Simplificado). The value is served by `RemoteConfig`.
     */
    val SIMPLIFICADO_ANNUAL_LIMIT: Double
        get() = RemoteConfig.state.value.taxTuning.annualLimit

    // Fraction of the cap at which we start warning the user.
    const val NEAR_LIMIT_THRESHOLD = 0.8

    val SIMPLIFICADO_RATE: Double get() = RemoteConfig.state.value.taxTuning.simplificado
    val TRADICIONAL_RATE: Double get() = RemoteConfig.state.value.taxTuning.tradicional

    val crZone: ZoneId = ZoneId.of("America/Costa_Rica")

    /**
     * Parses "2024-03" into (2024, 3). Ids not shaped year-month return null, and the callers then
     * leave that entry out of every sum.
     */
    private fun parseYearMonth(id: String): Pair<Int, Int>? {
        val parts = id.split("-")
        if (parts.size != 2) return null
        val y = parts[0].toIntOrNull() ?: return null
        val m = parts[1].toIntOrNull() ?: return null
        return Pair(y, m)
    }

    /**
     * Maps a quarter to its calendar months, for example q = 2 gives {4, 5, 6}.
     */
    private fun quarterMonths(q: Int): Set<Int> {
        val start = (q - 1) * 3
        return setOf(start + 1, start + 2, start + 3)
    }

    data class MonthSummary(val id: String, val earned: Double, val spent: Double = 0.0)

    /**
     * Sums earnings as BigDecimal, rounded to 2 decimals (HALF_UP).
     */
    private fun sumEarned(items: List<MonthSummary>): BigDecimal {
        /**
         * BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 + 0.2 sums to 0.30
         * instead of carrying binary error. Rounding happens once, at the end.
         */
        var total = BigDecimal.ZERO
        for (m in items) total = total.add(BigDecimal.valueOf(m.earned))
        return total.setScale(2, RoundingMode.HALF_UP)
    }

    fun currentQuarterAndYear(now: Instant = Instant.now()): Pair<Int, Int> {
        // Year and quarter come from the same instant in the same zone, so they stay consistent
        // across the New Year boundary.
        val zoned = now.atZone(crZone)
        return zoned.year to quarter(now)
    }

    fun currentQuarterIncome(monthSummaries: List<MonthSummary>, now: Instant = Instant.now()): Double {
        val (curYear, curQ) = currentQuarterAndYear(now)
        val months = quarterMonths(curQ)
        val filtered = monthSummaries.filter { m ->
            val ym = parseYearMonth(m.id) ?: return@filter false
            val (y, mo) = ym
            y == curYear && mo in months
        }
        return sumEarned(filtered).toDouble()
    }

    fun currentYearIncome(monthSummaries: List<MonthSummary>, now: Instant = Instant.now()): Double {
        val curYear = now.atZone(crZone).year
        val filtered = monthSummaries.filter { m ->
            val ym = parseYearMonth(m.id) ?: return@filter false
            ym.first == curYear
        }
        return sumEarned(filtered).toDouble()
    }

    /**
     * Reaching the limit exactly already counts as exceeded.
     */
    fun hasExceededLimit(annualIncome: Double): Boolean =
        annualIncome >= SIMPLIFICADO_ANNUAL_LIMIT

    /**
     * For example, with a limit of 1,000,000 the warning starts at 800,000.
     */
    fun isNearLimit(annualIncome: Double): Boolean =
        percentTowardLimit(annualIncome) >= NEAR_LIMIT_THRESHOLD

    fun percentTowardLimit(annualIncome: Double): Double =
        annualIncome / SIMPLIFICADO_ANNUAL_LIMIT

    /**
     * Quarter number 1..4 in the Costa Rica fiscal calendar.
     * Q1 closes March 31, Q2 June 30, Q3 September 30, Q4 December 31.
     */
    fun quarter(date: Instant): Int {
        val month = date.atZone(crZone).monthValue
        return ((month - 1) / 3) + 1
    }

    /**
     * Returns the quarterly declaration deadlines of [year], each at
     * 23:59 Costa Rica time on March 31, June 30, September 30 and
     * December 31.
     */
    fun quarterlyDeadlines(year: Int): List<Instant> = listOf(
        Pair(3, 31),
        Pair(6, 30),
        Pair(9, 30),
        Pair(12, 31),
    ).map { (month, day) ->
        ZonedDateTime.of(
            year, month, day,
            23, 59, 0, 0,
            crZone,
        ).toInstant()
    }

    /**
     * Next upcoming CR quarterly deadline relative to [now].
     */
    fun nextDeadline(now: Instant = Instant.now()): Instant {
        val year = now.atZone(crZone).year
        // isAfter is strict, so at exactly a deadline the next one is returned. After December 31
        // 23:59 the result rolls over to March 31 of the following year.
        val thisYear = quarterlyDeadlines(year).firstOrNull { it.isAfter(now) }
        return thisYear ?: quarterlyDeadlines(year + 1).first()
    }

    fun daysUntilNextDeadline(now: Instant = Instant.now()): Int {
        val deadline = nextDeadline(now)
        // This counts calendar days in Costa Rica, not 24-hour spans, so on a deadline day before
        // 23:59 the result is 0.
        val nowDate = now.atZone(crZone).toLocalDate()
        val deadlineDate = deadline.atZone(crZone).toLocalDate()
        return java.time.temporal.ChronoUnit.DAYS.between(nowDate, deadlineDate).toInt()
    }

    /**
     * Estimated tax for [quarterIncome] at the rate of [regime], rounded
     * to 2 decimals.
     */
    fun estimatedTax(quarterIncome: Double, regime: TaxRegime): Double {
        val rateBd = when (regime) {
            TaxRegime.SIMPLIFICADO -> BigDecimal.valueOf(SIMPLIFICADO_RATE)
            TaxRegime.TRADICIONAL -> BigDecimal.valueOf(TRADICIONAL_RATE)
        }
        // At a rate of 0.1, an income of 1234.565 gives 123.4565, which rounds HALF_UP to 123.46.
        return BigDecimal.valueOf(quarterIncome)
            .multiply(rateBd)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * Short Spanish label for the next quarterly declaration deadline
     * relative to [now]: the day of month followed by the lowercase
     * abbreviated month name (es-CR) without a trailing dot, e.g. "31 mar".
     */
    fun nextDeadlineLabel(now: Instant = Instant.now()): String {
        val deadline = nextDeadline(now)
        val d = deadline.atZone(crZone).toLocalDate()
        // Short month names in this locale may end in a dot, as in "mar.", so the dot is stripped.
        val monthShort = d.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale("es", "CR"))
            .lowercase(java.util.Locale("es", "CR"))
            .removeSuffix(".")
        return "${d.dayOfMonth} $monthShort"
    }
}

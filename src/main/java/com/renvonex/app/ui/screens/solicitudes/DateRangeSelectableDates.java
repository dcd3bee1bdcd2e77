/*
 * Limits a Material3 date picker to an inclusive range: a day can be picked only if it is on or
 * between startDate and endDate.
 */
package com.renvonex.app.ui.screens.solicitudes;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangeSelectableDates implements androidx.compose.material3.SelectableDates {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateRangeSelectableDates(LocalDate localDate, LocalDate localDate2) {
        this.startDate = localDate;
        this.endDate = localDate2;
    }

    @Override
    public final boolean isSelectableDate(long utcTimeMillis) {
        // The timestamp becomes a calendar day in UTC whatever the device zone, so 0 maps to
        // 1970-01-01.
        LocalDate localDate = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate();
        // Both bounds are inclusive. A day equal to startDate or endDate is accepted.
        return (localDate.isBefore(this.startDate) || localDate.isAfter(this.endDate)) ? false : true;
    }
}

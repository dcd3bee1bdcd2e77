/*
 * Repeats a SolicitudComponents.paraCuandoSelector call with the stored selection, the date and
 * the two change callbacks whenever it is invoked with a composer.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.ParaCuando;

import java.time.LocalDate;

public final class DateRangeContentLambda implements kotlin.jvm.functions.Function2 {
    public final ParaCuando paraCuando;
    public final LocalDate date;
    public final kotlin.jvm.functions.Function1 onParaCuandoChange;
    public final kotlin.jvm.functions.Function1 onDateChange;

    public DateRangeContentLambda(ParaCuando cuando, LocalDate localDate, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.paraCuando = cuando;
        this.date = localDate;
        this.onParaCuandoChange = function1;
        this.onDateChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags come from the constant 3457 passed through k1.b_2.L instead of a
        // stored value, so every invocation sends the same flags.
        int iUpdateChangedFlags = k1.b_2.L(3457);
        SolicitudComponents.paraCuandoSelector(this.paraCuando, this.date, this.onParaCuandoChange, this.onDateChange, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

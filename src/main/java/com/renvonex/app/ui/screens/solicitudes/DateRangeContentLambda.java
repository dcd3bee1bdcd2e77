package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.ParaCuando;

import java.time.LocalDate;

/**
 * Deferred call to paraCuandoSelector with the selection and both change callbacks.
 */
public final class DateRangeContentLambda implements pb.m_2 {
    public final ParaCuando paraCuando;
    public final LocalDate date;
    public final pb.j_2 onParaCuandoChange;
    public final pb.j_2 onDateChange;

    /**
     * The int parameter is not stored.
     */
    public DateRangeContentLambda(ParaCuando cuando, LocalDate localDate, pb.j_2 function1, pb.j_2 function12, int i) {
        this.paraCuando = cuando;
        this.date = localDate;
        this.onParaCuandoChange = function1;
        this.onDateChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        // The flags are a fixed constant, not taken from any field.
        int iUpdateChangedFlags = k1.b_2.L(3457);
        SolicitudComponents.paraCuandoSelector(this.paraCuando, this.date, this.onParaCuandoChange, this.onDateChange, composer, iUpdateChangedFlags);
        return za.d0_2.a;
    }
}

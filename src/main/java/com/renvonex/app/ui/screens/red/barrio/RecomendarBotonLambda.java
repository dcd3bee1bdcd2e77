package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

public final class RecomendarBotonLambda implements pb.m_2 {
    public final RedSaberes.OficioDibujado oficio;

    public RecomendarBotonLambda(RedSaberes.OficioDibujado oficioDibujado) {
        this.oficio = oficioDibujado;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            String botonRecomendar = this.oficio.getBotonRecomendar();
            // A null recommend label falls back to an empty string, so the button still renders
            // with blank text.
            g1.ib_2.b(botonRecomendar == null ? "" : botonRecomendar, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}

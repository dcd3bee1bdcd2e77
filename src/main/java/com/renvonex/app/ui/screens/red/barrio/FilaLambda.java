package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

import kotlin.jvm.functions.Function0;

/**
 * Calls MensajeRow again with the stored row and click callback. Variant 0 and any other value
 * make the same call.
 */
public final class FilaLambda implements pb.m_2 {
    public final RedChatDelBarrio.Fila fila;
    public final Function0 onClick;
    public final int variant;

    public FilaLambda(RedChatDelBarrio.Fila fila, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.fila = fila;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k1.n_2 composer = (k1.n_2) obj;
                ((Integer) obj2).intValue();
                BarrioChatScreens.MensajeRow(this.fila, this.onClick, composer, k1.b_2.L(1));
                return za.d0_2.a;
            default:
                k1.n_2 composer2 = (k1.n_2) obj;
                ((Integer) obj2).intValue();
                BarrioChatScreens.MensajeRow(this.fila, this.onClick, composer2, k1.b_2.L(1));
                return za.d0_2.a;
        }
    }
}

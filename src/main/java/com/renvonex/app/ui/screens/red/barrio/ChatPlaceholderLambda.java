package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

public final class ChatPlaceholderLambda implements pb.m_2 {
    public final RedChatDelBarrio.PantallaDelChat pantalla;

    public ChatPlaceholderLambda(RedChatDelBarrio.PantallaDelChat pantalla) {
        super();
        this.pantalla = pantalla;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str;
        k1.n_2 composer = (k1.n_2) obj;
        // Draws only when the low two bits of the second argument are not 2, or when E() returns
        // false. Otherwise only W() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            // The placeholder is read from pantalla on each drawing pass.
            str = this.pantalla.getPlaceholder();
            g1.ib_2.b(
                str,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            );
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}

package com.renvonex.app.ui.screens.reviews;

import app.tasks.ib_2;

import k1.n_2;
import k1.s_2;

import pb.m_2;

import za.d0_2;

public final class ComentarioOpcionalLambda implements m_2 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final ComentarioOpcionalLambda instance = new ComentarioOpcionalLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        if ((((Number)obj2).intValue() & 3) != 2 || !((s_2)composer).E()) {
            // The text is fixed. This call passes 6 where the other text lambdas pass 0.
            ib_2.b("Comentario opcional\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            ((s_2)composer).W();
        }
        return d0_2.a;
    }
}

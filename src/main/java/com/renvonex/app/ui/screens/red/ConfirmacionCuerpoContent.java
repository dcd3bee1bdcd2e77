package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;

/**
 * Shows the body of the pending confirmation. Unlike the title, it passes null where the title
 * passes k3.s_2.q, and 0 where the title passes 1572864.
 */
public final class ConfirmacionCuerpoContent implements pb.m_2 {
    public final ModeloDeLaBandejaDeTrueques.PorConfirmar actual;

    public ConfirmacionCuerpoContent(ModeloDeLaBandejaDeTrueques.PorConfirmar actual) {
        this.actual = actual;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        // Same skip rule as the title: low bits equal to 2 and E() true means only W() runs.
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        g1.ib_2.b(this.actual.getConfirmacion().getCuerpo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return za.d0_2.a;
    }
}

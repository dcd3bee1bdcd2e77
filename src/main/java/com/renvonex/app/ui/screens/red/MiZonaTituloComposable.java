package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.MiZonaEmbajador;

/**
 * It holds no state, so one shared instance serves every call site.
 */
public final class MiZonaTituloComposable implements pb.m_2 {
    public static final MiZonaTituloComposable instance = new MiZonaTituloComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        // Skips recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            g1.ib_2.b(MiZonaEmbajador.T.INSTANCE.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}

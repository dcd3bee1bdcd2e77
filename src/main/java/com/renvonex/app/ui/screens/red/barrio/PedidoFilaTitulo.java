package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/**
 * This is a full-width text field whose value lives in estado; fila only feeds the nested
 * PedidoFilaLambda.
 */
public final class PedidoFilaTitulo implements pb.m_2 {
    public final k1.c1 estado;
    public final RedBarrios.FilaDePedido fila;

    public PedidoFilaTitulo(k1.c1 estado, RedBarrios.FilaDePedido fila) {
        this.estado = estado;
        this.fila = fila;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // It returns after W() only when the low two bits of obj2 are 2 and E() holds.
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        k1.c1 state = this.estado;
        String valorCampo = (String) state.getValue();
        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f);
        k1.n_2 composer = (k1.n_2) obj;
        k1.s_2 composerImpl2 = (k1.s_2) composer;
        composerImpl2.d0(560416581);
        boolean composerImpl3 = composerImpl2.g(state);
        Object rememberedValue = composerImpl2.Q();
        // The change handler is rebuilt when g(state) reports a change or the stored value is
        // k1.m_2.a, so edits go to the estado now passed in.
        if (composerImpl3 || rememberedValue == k1.m_2.a) {
            rememberedValue = new ValorCampoHandler(state, 0);
            composerImpl2.o0(rememberedValue);
        }
        pb.j_2 alCambiar = (pb.j_2) rememberedValue;
        composerImpl2.q(false);
        g1.b7_2.a(valorCampo, alCambiar, fillMaxWidth, false, false, null, s1.c_2.f(2081842967, composerImpl2, new PedidoFilaLambda(this.fila)), null, null, null, null, null, null, null, null, false, 0, 0, null, null, composerImpl2, 1573248, 0, 0, 8388536);
        return za.d0_2.a;
    }
}

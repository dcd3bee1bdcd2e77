package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

/* Shows the silence title for the author of the captured row. */
public final class SilenceTitleLambda implements pb.m_2 {
    public final BarrioBase $state;

    public SilenceTitleLambda(BarrioBase barrioBase) {
        this.$state = barrioBase;
    }

    @Override // pb.m_2
    public final Object invoke(Object composerObj, Object changedObj) {
        k1.n_2 composer = (k1.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((k1.s_2) composer).E()) {
            ((k1.s_2) composer).W();
        } else {
            // $state must be a Silenciar when this draws, or the cast throws ClassCastException.
            // The title is built from the row author's name at each draw.
            g1.ib_2.b(RedChatDelBarrio.T.INSTANCE.silencioTitulo(((Silenciar) this.$state).fila.getAutorNombre()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return za.d0_2.a;
    }
}

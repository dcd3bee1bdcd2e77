package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

/* Shows the hide or the show menu label, depending on the captured row state. */
public final class MenuToggleTextLambda implements pb.m_2 {
    public final BarrioBase $state;

    public MenuToggleTextLambda(BarrioBase barrioBase) {
        this.$state = barrioBase;
    }

    @Override // pb.m_2
    public final Object invoke(Object composerObj, Object changedObj) {
        k1.n_2 composer = (k1.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((k1.s_2) composer).E()) {
            ((k1.s_2) composer).W();
        } else {
            // $state must be an OcultarFila when this draws, or the cast throws
            // ClassCastException. When ocultar is true the hide label is shown, otherwise the show
            // label.
            g1.ib_2.b(((OcultarFila) this.$state).ocultar ? RedChatDelBarrio.T.INSTANCE.getMenuOcultar() : RedChatDelBarrio.T.INSTANCE.getMenuMostrar(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return za.d0_2.a;
    }
}

package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/* Shows the text of the captured publication type unless the composer skips this group. */
public final class PublicationTypeTextLambda implements pb.m_2 {
    public final RedBarrios.TipoDePublicacion $tipo;

    public PublicationTypeTextLambda(RedBarrios.TipoDePublicacion tipoDePublicacion) {
        this.$tipo = tipoDePublicacion;
    }

    @Override // pb.m_2
    public final Object invoke(Object composerObj, Object changedObj) {
        k1.n_2 composer = (k1.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // E() is consulted only when the low two bits of changed equal 2, and a true result takes
        // W() instead of drawing; changed 6 checks, changed 5 draws directly.
        if ((changed & 3) == 2 && ((k1.s_2) composer).E()) {
            ((k1.s_2) composer).W();
        } else {
            g1.ib_2.b(this.$tipo.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return za.d0_2.a;
    }
}

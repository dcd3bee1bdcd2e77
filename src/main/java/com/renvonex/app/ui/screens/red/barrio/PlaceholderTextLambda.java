package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/* Shows the placeholder of the chosen publication type, or else the sheet's "pregunta" placeholder. */
public final class PlaceholderTextLambda implements pb.m_2 {
    public final RedBarrios.HojaDePublicar $hoja;
    public final k1.c1 $tipoState;

    public PlaceholderTextLambda(RedBarrios.HojaDePublicar hojaDePublicar, k1.c1 mutableState) {
        this.$hoja = hojaDePublicar;
        this.$tipoState = mutableState;
    }

    @Override // pb.m_2
    public final Object invoke(Object composerObj, Object changedObj) {
        k1.n_2 composer = (k1.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((k1.s_2) composer).E()) {
            ((k1.s_2) composer).W();
        } else {
            String string;
            // The chosen type is read from $tipoState on every draw, so changing the type changes
            // the placeholder.
            RedBarrios.TipoDePublicacion tipoDePublicacion = (RedBarrios.TipoDePublicacion) this.$tipoState.getValue();
            // Falls back in two steps: a null type, or a type without a placeholder, uses the
            // sheet's "pregunta" entry, and a missing entry gives an empty string, so the drawn
            // text is never null.
            if (tipoDePublicacion == null || (string = tipoDePublicacion.getPlaceholder()) == null) {
                string = (String) this.$hoja.getPlaceholders().get("pregunta");
                if (string == null) {
                    string = "";
                }
            }
            g1.ib_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return za.d0_2.a;
    }
}

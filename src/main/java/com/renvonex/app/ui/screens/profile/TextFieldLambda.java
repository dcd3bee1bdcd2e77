package com.renvonex.app.ui.screens.profile;

/**
 * Two shared instances with no state; variant selects which label is drawn.
 */
public final class TextFieldLambda implements pb.m_2 {

    public static final TextFieldLambda COMMENT_LABEL = new TextFieldLambda(0);
    public static final TextFieldLambda SEARCH_CANTON_HINT = new TextFieldLambda(1);
    public final int variant;

    public TextFieldLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k1.n_2 composer = (k1.n_2) obj;
                // Drawing is skipped only when the low two bits equal 2 and E() is true, in which
                // case W() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
                    // The uppercase literal is shown as written with flag 6, while variant 1 sends
                    // its text through j0.o_2.I first.
                    g1.ib_2.b("COMENTARIO (OPCIONAL)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((k1.s_2) composer).W();
                }
                return za.d0_2.a;
            default:
                k1.n_2 composer2 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer2).E()) {
                    g1.ib_2.b(j0.o_2.I("Buscar cantón…", null, composer2, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    ((k1.s_2) composer2).W();
                }
                return za.d0_2.a;
        }
    }
}

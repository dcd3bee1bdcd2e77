package com.renvonex.app.ui.screens.chat;

/**
 * All three kinds make the same PagoSheet call with the same arguments, so kind does not change
 * the result.
 */
public final class PagoSheetContent implements pb.m_2 {
    public final int kind;
    public final EmbajadorChatSession session;
    public final pb.j_2 onAccepted;
    public final pb.j_2 onCancelSelected;

    /**
     * flags is accepted but never stored or used.
     */
    public PagoSheetContent(EmbajadorChatSession embajadorChatSession, pb.j_2 function1, pb.j_2 function12, int flags, int kind) {
        this.kind = kind;
        this.session = embajadorChatSession;
        this.onAccepted = function1;
        this.onCancelSelected = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        switch (kind) {
            case 0: {
                EmbajadorChatSession pagoState = this.session;
                pb.j_2 onAccepted = this.onAccepted;
                pb.j_2 onCancelSelected = this.onCancelSelected;
                // The value comes only from the constant 1, not from a stored changed value. The
                // second argument of invoke is ignored.
                int changed = k1.b_2.L(1);
                ChatEmbajadorKt.PagoSheet(pagoState, onAccepted, onCancelSelected, composer, changed);
                return za.d0_2.a;
            }
            case 1: {
                EmbajadorChatSession pagoState2 = this.session;
                pb.j_2 onAccepted2 = this.onAccepted;
                pb.j_2 onCancelSelected2 = this.onCancelSelected;
                int changed2 = k1.b_2.L(1);
                ChatEmbajadorKt.PagoSheet(pagoState2, onAccepted2, onCancelSelected2, composer, changed2);
                return za.d0_2.a;
            }
            default: {
                EmbajadorChatSession pagoState3 = this.session;
                pb.j_2 onAccepted3 = this.onAccepted;
                pb.j_2 onCancelSelected3 = this.onCancelSelected;
                int changed3 = k1.b_2.L(1);
                ChatEmbajadorKt.PagoSheet(pagoState3, onAccepted3, onCancelSelected3, composer, changed3);
                return za.d0_2.a;
            }
        }
    }
}

package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Draws one confirm button per kind. Each button's action is a PagoDialogContent built from state
 * and deal with its own code: 3, 4, 5, 8 or 9.
 */
public final class ChatConfirmContent implements pb.m_2 {
    public final int kind;
    public final ChatScreenState state;
    public final DealUiState deal;

    public ChatConfirmContent(ChatScreenState chatScreenState, DealUiState dealUiState, int kind) {
        this.kind = kind;
        this.state = chatScreenState;
        this.deal = dealUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.ui.Modifier modifierCompanion = w1.p_2.a;
        za.d0_2 unit = za.d0_2.a;
        k1.v0_2 empty = k1.m_2.a;
        ChatScreenState state = this.state;
        DealUiState deal = this.deal;
        switch (kind) {
            case 0: {
                k1.n_2 composer = (k1.n_2) obj;
                // If the low two bits of the second argument equal 2 and E() returns true, W() is
                // called and nothing is drawn. Every branch opens with this same guard.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                g1.b0_2 buttonColors = g1.c0_2.a(ChatDealBlocks.warningColor, 0L, composer, 14);
                // The tag string identifies this button. Keep it stable if anything looks the
                // button up by tag.
                androidx.compose.ui.Modifier modifier = wb.j0_2.k(modifierCompanion, "papel.pago.seguirSinProteccion.confirmar");
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                // Every branch passes its own constant to d0 before reading the stored action and
                // calls q(false) once the action is settled.
                composerImpl2.d0(-1483531998);
                // Uses bitwise OR rather than ||, so i() is evaluated for both state and deal on
                // every pass.
                boolean changed = composerImpl2.i(state) | composerImpl2.i(deal);
                Object remembered = composerImpl2.Q();
                // The action is rebuilt only when state or deal changed or nothing is stored yet.
                // Otherwise the stored instance is reused.
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 3);
                    composerImpl2.o0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.q(false);
                // Branches that pass a modifier use 492 as the last argument. Branches that pass
                // null for the modifier use 494.
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.statusStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            case 1: {
                k1.n_2 composer = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                // Every branch except kind 0 uses ColorBorde. Kind 0 uses warningColor.
                g1.b0_2 buttonColors = g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composer, 14);
                androidx.compose.ui.Modifier modifier = wb.j0_2.k(modifierCompanion, "papel.pago.cancelarSolo.confirmar");
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                composerImpl2.d0(-1483505442);
                boolean changed = composerImpl2.i(state) | composerImpl2.i(deal);
                Object remembered = composerImpl2.Q();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 4);
                    composerImpl2.o0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.q(false);
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.inputStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            case 2: {
                k1.n_2 composer = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                composerImpl2.d0(-1483634827);
                boolean changed = composerImpl2.i(state) | composerImpl2.i(deal);
                Object remembered = composerImpl2.Q();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 5);
                    composerImpl2.o0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.q(false);
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                // Unlike kinds 0, 1 and 3, this button gets no modifier or tag.
                g1.w_2.b(function0, null, false, null, g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composerImpl2, 14), null, null, null, ChatStyles2.priceStyle, composerImpl2, 805306368, 494);
                return unit;
            }
            case 3: {
                k1.n_2 composer = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                g1.b0_2 buttonColors = g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composer, 14);
                androidx.compose.ui.Modifier modifier = wb.j0_2.k(modifierCompanion, "papel.retirar.confirmar");
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                composerImpl2.d0(-1483611492);
                boolean changed = composerImpl2.i(state) | composerImpl2.i(deal);
                Object remembered = composerImpl2.Q();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 8);
                    composerImpl2.o0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.q(false);
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.tagStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            // Any kind other than 0 to 3 draws this button with action code 9.
            default: {
                k1.n_2 composer = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                composerImpl2.d0(-1483582260);
                boolean changed = composerImpl2.i(state) | composerImpl2.i(deal);
                Object remembered = composerImpl2.Q();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 9);
                    composerImpl2.o0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.q(false);
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                g1.w_2.b(function0, null, false, null, g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composerImpl2, 14), null, null, null, ChatStyles2.noticeStyle, composerImpl2, 805306368, 494);
                return unit;
            }
        }
    }
}

package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.AIExtractedNeed;

import app.syteto.ui.Dibujo;
import app.syteto.ui.MandadoMapUi;

import kotlin.jvm.functions.Function0;

// Comparte firma (composer, changed) y despacha por switchId.
public final class DealScreenLambda implements pb.m_2 {
    public final int switchId;
    // Payload genérico (lo casteamos según switchId).
    public final Object payload;
    public final boolean flagA, flagB;
    public final Object content;

    /**
     * The constructor that runs fixes switchId. The three signatures differ only in parameter
     * types and order, so the argument types select the branch.
     */
    public DealScreenLambda(boolean flagA, boolean flagB, Function0 cancelMandado, pb.j_2 mostrarFicha, int d) { switchId = 0; this.flagA = flagA; this.flagB = flagB; this.payload = cancelMandado; this.content = mostrarFicha; }
    public DealScreenLambda(AIExtractedNeed base, boolean newNote, boolean selected, pb.m_2 mutarIngrediente, int d) { switchId = 1; this.payload = base; this.flagA = newNote; this.flagB = selected; this.content = mutarIngrediente; }
    public DealScreenLambda(boolean showsMap, Dibujo stops, boolean showsRoute, Function0 clearMap, int d) { switchId = 2; this.flagA = showsMap; this.content = stops; this.flagB = showsRoute; this.payload = clearMap; }

    @Override
    public Object invoke(Object a, Object p) {
        k1.n_2 c = (k1.n_2) a; ((Integer) p).intValue();
        switch (switchId) {
            // Each branch casts payload and content back to its own types. Putting a value in the
            // other field makes the cast throw ClassCastException here.
            case 0 -> { Function0 onClick = (Function0) payload; pb.j_2 onChat = (pb.j_2) content; DealScreenKt.dealActionRow(flagA, flagB, onClick, onChat, c, k1.b_2.L(385)); }
            case 1 -> { AIExtractedNeed base = (AIExtractedNeed) payload; pb.m_2 op = (pb.m_2) content; com.renvonex.app.ui.screens.home.FichaSections.showExtractedNeed(base, flagA, flagB, op, c, k1.b_2.L(1)); }
            // This branch reads the Dibujo from content and the callback from payload, the reverse
            // of the layout in branch 0.
            default -> { Dibujo puntos = (Dibujo) content; Function0 clear = (Function0) payload; MandadoMapUi.mapaMandado(flagA, puntos, flagB, clear, c, k1.b_2.L(1)); }
        }
        return za.d0_2.a;
    }
}

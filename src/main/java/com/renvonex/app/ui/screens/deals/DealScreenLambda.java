package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.AIExtractedNeed;

import app.syteto.ui.Dibujo;
import app.syteto.ui.MandadoMapUi;

import kotlin.jvm.functions.Function0;

// Comparte firma (composer, changed) y despacha por switchId.
public final class DealScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    // Payload genérico (lo casteamos según switchId).
    public final Object payload;
    public final boolean flagA, flagB;
    public final Object content;

    /**
     * The constructor that runs fixes switchId. The three signatures differ only in parameter
     * types and order, so the argument types select the branch.
     */
    public DealScreenLambda(boolean flagA, boolean flagB, Function0 cancelMandado, kotlin.jvm.functions.Function1 mostrarFicha, int d) { switchId = 0; this.flagA = flagA; this.flagB = flagB; this.payload = cancelMandado; this.content = mostrarFicha; }
    public DealScreenLambda(AIExtractedNeed base, boolean newNote, boolean selected, kotlin.jvm.functions.Function2 mutarIngrediente, int d) { switchId = 1; this.payload = base; this.flagA = newNote; this.flagB = selected; this.content = mutarIngrediente; }
    public DealScreenLambda(boolean showsMap, Dibujo stops, boolean showsRoute, Function0 clearMap, int d) { switchId = 2; this.flagA = showsMap; this.content = stops; this.flagB = showsRoute; this.payload = clearMap; }

    @Override
    public Object invoke(Object a, Object p) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; ((Integer) p).intValue();
        switch (switchId) {
            // Each branch casts payload and content back to its own types. Putting a value in the
            // other field makes the cast throw ClassCastException here.
            // Case 0's DealScreenKt.dealActionRow(Boolean, Boolean, () -> Unit, (?) -> Unit) is in no file (no composable of
            // that shape in the tree, javap); no caller builds this class: it stands as a comment and answers Unit. Restored:
            // case 0 -> { Function0 onClick = (Function0) payload; kotlin.jvm.functions.Function1 onChat = (kotlin.jvm.functions.Function1) content; DealScreenKt.dealActionRow(flagA, flagB, onClick, onChat, c, k1.b_2.L(385)); }
            case 0 -> { }
            case 1 -> { AIExtractedNeed base = (AIExtractedNeed) payload; kotlin.jvm.functions.Function2 op = (kotlin.jvm.functions.Function2) content; com.renvonex.app.ui.screens.home.FichaSections.showExtractedNeed(base, flagA, flagB, op, c, k1.b_2.L(1)); }
            // This branch reads the Dibujo from content and the callback from payload, the reverse
            // of the layout in branch 0.
            default -> { Dibujo puntos = (Dibujo) content; Function0 clear = (Function0) payload; MandadoMapUi.mapaMandado(flagA, puntos, flagB, clear, c, k1.b_2.L(1)); }
        }
        return kotlin.Unit.INSTANCE;
    }
}

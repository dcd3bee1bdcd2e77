package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatRecompositionHook implements Function2 {
    public final int kind;
    public final List primaryItems;
    public final List secondaryItems;
    public final Integer selection;

    /**
     * changed is accepted but not stored; invoke always passes k1.b_2.L(1) instead.
     */
    public ChatRecompositionHook(List primaryItems, List secondaryItems, Integer selection, int changed, int kind) {
        this.kind = kind;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Both kinds redraw the arrival steps (PasosLlegueUi's MostrarPasos: nodes, labels, current
        // step) with the same captured lists and selection, so kind does not change the output.
        // Unit is returned either way.
        switch (kind) {
            case 0:
                {
                    int flags = k1.b_2.L(1);
                    PasosLlegueUiKt.MostrarPasos(primaryItems, secondaryItems, selection, composer, flags);
                    break;
                }
            default:
                {
                    int flags = k1.b_2.L(1);
                    PasosLlegueUiKt.MostrarPasos(primaryItems, secondaryItems, selection, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds a new selection of deal ids when invoked: it reads the current Set from selectedDeals,
 * combines it with the deal's id through ab.l0_2.Y for kind 0 or ab.l0_2.V for any other kind, and
 * gives the resulting LinkedHashSet to callback. selectedDeals is only read here, so the new set
 * reaches that state only if callback stores it.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.model.Deal;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DealSelectionAction implements Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Deal deal;
    public final int kind;
    public final androidx.compose.runtime.MutableState selectedDeals;

    public DealSelectionAction(kotlin.jvm.functions.Function1 callback, Deal deal, androidx.compose.runtime.MutableState selectedDeals, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.deal = deal;
        this.selectedDeals = selectedDeals;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LinkedHashSet selection = ab.l0_2.Y((Set) this.selectedDeals.getValue(), this.deal.getId());
                this.callback.invoke(selection);
                return kotlin.Unit.INSTANCE;
            default:
                LinkedHashSet updatedSelection = ab.l0_2.V((Set) this.selectedDeals.getValue(), this.deal.getId());
                this.callback.invoke(updatedSelection);
                return kotlin.Unit.INSTANCE;
        }
    }
}

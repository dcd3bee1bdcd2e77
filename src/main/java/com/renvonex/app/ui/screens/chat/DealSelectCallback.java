/*
 * Wraps a click that hands the Deal from a DealUiState to an onSelect callback. The deal is read
 * from holder when invoke runs, and both branches do the same thing.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Deal;

import kotlin.jvm.functions.Function0;

public final class DealSelectCallback implements Function0 {
   public final int branch;

   public final kotlin.jvm.functions.Function1 onSelect;
   /**
    * The state object itself is kept rather than its deal, so invoke reads the deal field as it
    * stands at the moment of the click.
    */
   public final DealUiState holder;

   public DealSelectCallback(kotlin.jvm.functions.Function1 onSelect, DealUiState holder, int branch) {
        this.branch = branch;
        this.onSelect = onSelect;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Deal deal;
        switch (this.branch) {
            case 0:
                deal = this.holder.deal;
                this.onSelect.invoke(deal);
                return kotlin.Unit.INSTANCE;
            default:
                deal = this.holder.deal;
                this.onSelect.invoke(deal);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Bound action that hands one Deal to a callback. Kind 0 passes the Deal itself, and every other
 * kind passes only deal.getId(), so the callback's parameter type must match the chosen kind.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Deal;

import kotlin.jvm.functions.Function0;

public final class DealCallbackAction implements Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Deal deal;

    public DealCallbackAction(kotlin.jvm.functions.Function1 callback, Deal deal, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.deal = deal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String id;
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.deal);
                break;
            case 1:
                // Kind 1 and the default behave the same; the id is read when the action is
                // invoked, not when it is built.
                id = this.deal.getId();
                this.callback.invoke(id);
                break;
            default:
                id = this.deal.getId();
                this.callback.invoke(id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

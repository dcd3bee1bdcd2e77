/*
 * Calls ChatDealBlocks.PaymentButtons with a stored deal state, screen state and drawing whenever
 * invoke is called with a Composer and an Integer whose value is unused. Both switch branches make
 * the same call, so caseIndex, set from the last constructor argument, does not change what runs.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PagoProtegido;

public final /* synthetic */ class ChatDrawingLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ DealUiState chatState;
    public final /* synthetic */ ChatScreenState screenState;
    public final /* synthetic */ PagoProtegido.Dibujo drawing;
    public final /* synthetic */ int changedFlags;

    /**
     * The fourth argument is the flags and the fifth is the case index, the reverse of their field
     * order.
     */
    public ChatDrawingLambda(DealUiState chatState, ChatScreenState screenState, PagoProtegido.Dibujo drawing, int i, int i2) {
        this.caseIndex = i2;
        this.chatState = chatState;
        this.screenState = screenState;
        this.drawing = drawing;
        this.changedFlags = i;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer) o1).intValue();
                // The stored flags get bit 0 set, so 4 becomes 5, and the result goes through
                // k1.b_2.L.
                int changedValue = k1.b_2.L(this.changedFlags | 1);
                ChatDealBlocks.PaymentButtons(this.chatState, this.screenState, this.drawing, (androidx.compose.runtime.Composer) o, changedValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) o1).intValue();
                int changedValue = k1.b_2.L(this.changedFlags | 1);
                ChatDealBlocks.PaymentButtons(this.chatState, this.screenState, this.drawing, (androidx.compose.runtime.Composer) o, changedValue);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

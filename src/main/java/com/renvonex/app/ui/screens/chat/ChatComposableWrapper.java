/*
 * Uses the same dispatch shape as ChatActionsWrapper, but for payment blocks that take the deal
 * and a boolean enabled flag instead of the screen state. invoke casts its first argument to
 * Composer, picks the block by kind and returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DealUiState deal;
    public final boolean enabled;
    public final int changed;

    public ChatComposableWrapper(DealUiState dealUiState, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.deal = dealUiState;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Kinds 0 and 1 both render SinpeReceiptKt.PaymentReceiptSection, and kind 2 renders the
        // payment confirmation. Kind 3 and every other value render the payment summary.
        switch (this.kind) {
            case 0: {
                // changed | 1 forces bit 0 on, so captured bits of 0 go into k1.b_2.L as 1 and
                // captured bits of 6 go in as 7.
                int i = k1.b_2.L(changed | 1);
                SinpeReceiptKt.PaymentReceiptSection(this.deal, enabled, composer, i);
                break;
            }
            case 1: {
                int i2 = k1.b_2.L(changed | 1);
                SinpeReceiptKt.PaymentReceiptSection(this.deal, enabled, composer, i2);
                break;
            }
            case 2: {
                int i3 = k1.b_2.L(changed | 1);
                ChatDealBlocks.renderPaymentConfirmation(this.deal, enabled, composer, i3);
                break;
            }
            case 3: {
                int i4 = k1.b_2.L(changed | 1);
                ChatDealBlocks.renderPaymentSummary(this.deal, enabled, composer, i4);
                break;
            }
            default: {
                int i5 = k1.b_2.L(changed | 1);
                ChatDealBlocks.renderPaymentSummary(this.deal, enabled, composer, i5);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

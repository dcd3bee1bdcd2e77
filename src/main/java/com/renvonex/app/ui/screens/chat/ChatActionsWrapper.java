/*
 * Adapts one of the ChatDealBlocks renderers to a Compose two-argument function, so a deal block
 * can be passed around as a lambda and run later with a Composer. The constructor fixes the block
 * through kind and captures the deal, the screen state and the caller's change bits. invoke casts
 * its first argument to Composer, ignores the second, dispatches on kind and returns Unit in every
 * branch.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatActionsWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DealUiState deal;
    public final ChatScreenState state;
    /**
     * Change bits captured from the caller. Each branch sets bit 0 before using them, so a
     * captured 4 becomes 5 and a captured 5 stays 5.
     */
    public final int changed;

    public ChatActionsWrapper(DealUiState dealUiState, ChatScreenState chatScreenState, int changed, int kind) {
        this.kind = kind;
        this.deal = dealUiState;
        this.state = chatScreenState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Kinds 3 and 4 both reach PaymentProtectionCard. Kind 7, and any value outside 0 to 6,
        // falls through to DealStepsSection.
        switch (i) {
            case 0: {
                // Every branch passes the result of k1.b_2.L on these bits as the last argument of
                // the block it calls, after the deal, the state and the composer.
                int i2 = k1.b_2.L(changed | 1);
                ChatDealBlocks.renderDealHeader(this.deal, state, composer, i2);
                break;
            }
            case 1: {
                int i3 = k1.b_2.L(changed | 1);
                ChatDealBlocks.DealActions(this.deal, state, composer, i3);
                break;
            }
            case 2: {
                int i4 = k1.b_2.L(changed | 1);
                ChatDealBlocks.drawActionButton(this.deal, state, composer, i4);
                break;
            }
            case 3: {
                int i5 = k1.b_2.L(changed | 1);
                ChatDealBlocks.PaymentProtectionCard(this.deal, state, composer, i5);
                break;
            }
            case 4: {
                int i6 = k1.b_2.L(changed | 1);
                ChatDealBlocks.PaymentProtectionCard(this.deal, state, composer, i6);
                break;
            }
            case 5: {
                int i7 = k1.b_2.L(changed | 1);
                ChatDealBlocks.ReservedCardSummary(this.deal, state, composer, i7);
                break;
            }
            case 6: {
                int i8 = k1.b_2.L(changed | 1);
                ChatDealBlocks.renderDealFooter(this.deal, state, composer, i8);
                break;
            }
            default: {
                int i9 = k1.b_2.L(changed | 1);
                ChatDealBlocks.DealStepsSection(this.deal, state, composer, i9);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

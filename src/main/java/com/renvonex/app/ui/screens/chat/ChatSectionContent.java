/*
 * Composable lambda that draws deal content for a DealUiState and a ChatScreenState. Kind 0 calls
 * ChatDealBlocks.DealSectionsOverlay, and every other kind calls drawPaymentSection with the same
 * arguments.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatSectionContent implements kotlin.jvm.functions.Function2 {
    // Selects which variant of the body runs.
    public final int kind;
    public final DealUiState content;
    public final ChatScreenState screenState;

    /**
     * The third int is not stored; only the fourth selects the kind.
     */
    public ChatSectionContent(DealUiState dealUiState, ChatScreenState chatScreenState, int i, int i2) {
        this.kind = i2;
        this.content = dealUiState;
        this.screenState = chatScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ChatDealBlocks.DealSectionsOverlay(this.content, this.screenState, composer, k1.b_2.L(1));
                break;
            case 1:
                ChatDealBlocks.drawPaymentSection(this.content, this.screenState, composer, k1.b_2.L(1));
                break;
            case 2:
                ChatDealBlocks.drawPaymentSection(this.content, this.screenState, composer, k1.b_2.L(1));
                break;
            default:
                ChatDealBlocks.drawPaymentSection(this.content, this.screenState, composer, k1.b_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

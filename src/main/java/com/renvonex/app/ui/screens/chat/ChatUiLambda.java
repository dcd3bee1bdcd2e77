/*
 * A Compose function that renders one deal block for a captured DealUiState. caseIndex chooses
 * between the receipt-attach prompt, the other user's receipt, the arrival button, the status
 * notice and the deal panel. Several indices lead to the same composable. Every branch passes the
 * captured flags, with bit 1 set, as its changed value.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatUiLambda implements Function2 {
    /**
     * Indices 0, 3, 4 and 5 show the attach prompt. Indices 1, 2 and 6 show the other user's
     * receipt, 7 and 8 the arrival button, and 9 and 10 the status notice. Any other index shows
     * the deal panel.
     */
    public final int caseIndex;
    public final DealUiState request;
    public final int flags;

    public ChatUiLambda(DealUiState request, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (caseIndex) {
            case 0: {
                // OR-ing with 1 sets the lowest bit whatever flags held, so flags 0 become 1 and
                // flags 6 become 7 before going to k1.b_2.L.
                SinpeReceiptKt.ReceiptAttachPrompt(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 1: {
                SinpeReceiptKt.ReceiptFromOtherUser(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 2: {
                SinpeReceiptKt.ReceiptFromOtherUser(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 3: {
                SinpeReceiptKt.ReceiptAttachPrompt(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 4: {
                SinpeReceiptKt.ReceiptAttachPrompt(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 5: {
                SinpeReceiptKt.ReceiptAttachPrompt(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 6: {
                SinpeReceiptKt.ReceiptFromOtherUser(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 7: {
                ChatDealBlocks.renderArrivalButton(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 8: {
                ChatDealBlocks.renderArrivalButton(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 9: {
                ChatDealBlocks.renderStatusNotice(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            case 10: {
                ChatDealBlocks.renderStatusNotice(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
            default: {
                ChatDealBlocks.renderDealPanel(this.request, composer, k1.b_2.L(this.flags | 1));
                break;
            }
        }
        // Every branch breaks out to this single Unit return.
        return Unit.INSTANCE;
    }
}

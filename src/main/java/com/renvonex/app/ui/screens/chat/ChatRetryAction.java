/*
 * Stores the full argument list of one ChatContentRenderer.CamyBubble call and repeats that call
 * with the Composer it is invoked with. Both switch branches are identical, so the variant value
 * never changes what is drawn. changedArg is ignored, and the stored flags are reused on every
 * call.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatRetryAction implements kotlin.jvm.functions.Function2 {
    public final ChatInfo chatState;
    public final androidx.compose.ui.unit.Dp message;
    public final long dealId;
    public final boolean isCompact;
    public final boolean isExpanded;
    /**
     * changedFlags and resultFlags are kept exactly as given and feed the last two CamyBubble
     * arguments.
     */
    public final int changedFlags;
    public final int resultFlags;
    public final int variant;

    public ChatRetryAction(ChatInfo chatInfo, androidx.compose.ui.unit.Dp message, long dealId, boolean isCompact, boolean isExpanded, int changedFlags, int resultFlags, int variant) {
        this.variant = variant;
        this.chatState = chatInfo;
        this.message = message;
        this.dealId = dealId;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.changedFlags = changedFlags;
        this.resultFlags = resultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The lowest bit of changedFlags is set before it goes through k1.b_2.L, while
                // resultFlags is passed on unchanged.
                int intValue = k1.b_2.L(this.changedFlags | 1);
                ChatContentRenderer.CamyBubble(this.chatState, this.message, this.dealId, this.isCompact, this.isExpanded, composer, intValue, this.resultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = k1.b_2.L(this.changedFlags | 1);
                ChatContentRenderer.CamyBubble(this.chatState, this.message, this.dealId, this.isCompact, this.isExpanded, composer2, intValue2, this.resultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

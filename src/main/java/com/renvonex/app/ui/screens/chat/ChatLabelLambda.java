/*
 * Calls ChatDefaults.ChatLabel when caseIndex is 0, or ChatDealBlocks.drawStatusStamp for any
 * other value, passing the stored label and enabled flag.
 */
package com.renvonex.app.ui.screens.chat;

public final /* synthetic */ class ChatLabelLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ String label;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int changedFlags;

    public ChatLabelLambda(String label, int changedFlags, int caseIndex, boolean enabled) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer) o1).intValue();
                // Both callees take the flags first, then the label and the Composer, with the
                // boolean last; the flags get bit 0 set before k1.b_2.L, so 2 becomes 3.
                ChatDefaults.ChatLabel(k1.b_2.L(this.changedFlags | 1), this.label, (androidx.compose.runtime.Composer) o, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) o1).getClass();
                ChatDealBlocks.drawStatusStamp(k1.b_2.L(this.changedFlags | 1), this.label, (androidx.compose.runtime.Composer) o, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-invokes one of two ChatDealBlocks composables with the stored deal state, screen state,
 * callback and changed bits, chosen by branch: 0 calls drawOfferActions and any other value calls
 * renderDealSection.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatContentWrapper2 implements kotlin.jvm.functions.Function2 {
   public final int branch;
  public final DealUiState jd;
  public final ChatScreenState hd;
  public final kotlin.jvm.functions.Function1 callback;
  /**
   * Changed bits from the original call; invoke uses these rather than its own changedObj.
   */
  public final int changed;

  public ChatContentWrapper2(DealUiState jd, ChatScreenState hd, kotlin.jvm.functions.Function1 callback, int changed, int branch) {
        this.branch = branch;
        this.jd = jd;
        this.hd = hd;
        this.callback = callback;
        this.changed = changed;
    }

  @Override
  public final Object invoke(final Object composerObj, final Object changedObj) {
        int branch = this.branch;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
        ((Integer)changedObj).intValue();
        int flags;
        switch (branch) {
            case 0:
                // The lowest bit is set before k1.b_2.L, so a stored changed of 6 is given as 7.
                flags = k1.b_2.L(this.changed | 1);
                ChatDealBlocks.drawOfferActions(this.jd, this.hd, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = k1.b_2.L(this.changed | 1);
                ChatDealBlocks.renderDealSection(this.jd, this.hd, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            // Same call as case 1.
            default:
                flags = k1.b_2.L(this.changed | 1);
                ChatDealBlocks.renderDealSection(this.jd, this.hd, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * A composable lambda that renders one deal block chosen by kind, always with the same captured
 * deal state, actions and enabled flag. Kind 0 calls renderDealSection, 1 calls renderDealPanel, 2
 * to 4 call renderMilestone and any other value calls renderDealCard; unlike the other lambdas
 * here it has no skip check and ignores its second argument.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatSectionLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final DealUiState dealState;
   public final ChatActions actions;
   public final boolean enabled;
   /**
    * Changed flags captured from the caller; each branch sets bit 0 before passing them through
    * k1.b_2.L, so 6 becomes 7 and 7 stays 7.
    */
   public final int changedFlags;

   public ChatSectionLambda(DealUiState dealState, ChatActions actions, boolean enabled, int changedFlags, int kind) {
      this.kind = kind;
      this.dealState = dealState;
      this.actions = actions;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      switch (kind) {
         case 0:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderDealSection(dealState, actions, enabled, composer, flags);
               break;
            }
         case 1:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderDealPanel(dealState, actions, enabled, composer, flags);
               break;
            }
         // Cases 2, 3 and 4 are identical, so those kinds give the same output.
         case 2:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderMilestone(dealState, actions, enabled, composer, flags);
               break;
            }
         case 3:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderMilestone(dealState, actions, enabled, composer, flags);
               break;
            }
         case 4:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderMilestone(dealState, actions, enabled, composer, flags);
               break;
            }
         default:
            {
               int flags = k1.b_2.L(changedFlags | 1);
               ChatDealBlocks.renderDealCard(dealState, actions, enabled, composer, flags);
               break;
            }
      }

      return kotlin.Unit.INSTANCE;
   }
}

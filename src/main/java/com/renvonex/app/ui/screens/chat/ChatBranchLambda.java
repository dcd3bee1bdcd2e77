package com.renvonex.app.ui.screens.chat;

/**
 * Renders either the deal summary or the full deal content, chosen by showSummary, which is fixed
 * at construction.
 */
public final class ChatBranchLambda implements pb.m_2 {
   public final boolean showSummary;
   public final DealUiState dealState;
   public final ChatActions actions;
   public final String label;
   public final pb.j_2 onSelect;
   public final pb.j_2 onConfirm;
   public final pb.j_2 onDismiss;
   public final pb.n_2 itemContent;
   public final boolean enabled;

   public ChatBranchLambda(boolean showSummary, DealUiState dealState, ChatActions actions, String label, pb.j_2 onSelect, pb.j_2 onConfirm, pb.j_2 onDismiss, pb.n_2 itemContent, boolean enabled) {
      this.showSummary = showSummary;
      this.dealState = dealState;
      this.actions = actions;
      this.label = label;
      this.onSelect = onSelect;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.itemContent = itemContent;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      k1.n_2 composer = (k1.n_2) composerArg;
      k1.s_2 skippingComposer;
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (k1.s_2) composer).E()) {
         skippingComposer.W();
      } else {
         boolean showSummary = this.showSummary;
         ChatActions actions = this.actions;
         DealUiState dealState = this.dealState;
         // Each branch passes its own constant to d0 and follows the render with q(false); keep
         // those two calls paired when editing either branch.
         if (showSummary) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-604305508);
            // The summary path takes label and ignores enabled, onSelect, onConfirm, onDismiss and
            // itemContent.
            ChatDealBlocks.DealSummary(dealState, actions, label, composerImpl, 0);
            composerImpl.q(false);
         } else {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-604303908);
            boolean enabled = this.enabled;
            ChatDealBlocks.DealContent(dealState, actions, onSelect, onConfirm, onDismiss, this.itemContent, enabled, composerImpl, 0);
            composerImpl.q(false);
         }
      }

      return za.d0_2.a;
   }
}

/*
 * A composable lambda that draws one of two deal layouts from values captured at construction.
 * When invoked it either skips or, based on showSummary, calls ChatDealBlocks.DealSummary with the
 * deal state, actions and label, or ChatDealBlocks.DealContent with the deal state, actions, the
 * three callbacks, itemContent and enabled. In both cases the callee gets 0 as its changed flags.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatBranchLambda implements kotlin.jvm.functions.Function2 {
   public final boolean showSummary;
   public final DealUiState dealState;
   public final ChatActions actions;
   public final String label;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final kotlin.jvm.functions.Function1 onConfirm;
   public final kotlin.jvm.functions.Function1 onDismiss;
   public final kotlin.jvm.functions.Function3 itemContent;
   public final boolean enabled;

   public ChatBranchLambda(boolean showSummary, DealUiState dealState, ChatActions actions, String label, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function3 itemContent, boolean enabled) {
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      androidx.compose.runtime.ComposerImpl skippingComposer;
      // Skipping happens only when the low two bits of the changed argument equal 2 and the
      // composer reports it may skip; for example 6 & 3 = 2 can skip, while 3 or 1 always
      // recomposes.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         boolean showSummary = this.showSummary;
         ChatActions actions = this.actions;
         DealUiState dealState = this.dealState;
         if (showSummary) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Each branch opens its own replace group with a distinct key, so flipping showSummary
            // swaps one group's content for the other instead of reusing slots across the two
            // layouts; the summary branch never reads the callbacks, itemContent or enabled.
            composerImpl.startReplaceGroup(-604305508);
            ChatDealBlocks.DealSummary(dealState, actions, label, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(-604303908);
            boolean enabled = this.enabled;
            ChatDealBlocks.DealContent(dealState, actions, onSelect, onConfirm, onDismiss, this.itemContent, enabled, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Restart lambda that redraws ChatDealBlocks.PapelEstado with the deal state, screen state and
 * enabled flag it captured. The stored changed value has 1 ORed in before it becomes the flags
 * argument. The stored defaults value is forwarded unchanged as the last argument. changedArg is
 * never read.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatRenderLambda implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final DealUiState dealState;
   public final ChatScreenState screenState;
   public final boolean enabled;
   /**
    * These are the caller's change bits. After ORing in 1, a value of 4 becomes 5, while 5 stays
    * 5.
    */
   public final int changed;
   public final int defaults;

   public ChatRenderLambda(DealUiState dealState, ChatScreenState screenState, boolean enabled, int changed, int defaults, int variant) {
      this.variant = variant;
      this.dealState = dealState;
      this.screenState = screenState;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int flags;
      // All six branches make the identical call, so the variant has no effect on the output. For
      // example, variant 3 and variant 9 draw the same thing.
      switch(this.variant) {
      case 0:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
         break;
      case 1:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
         break;
      case 2:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
         break;
      case 3:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
         break;
      case 4:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
         break;
      default:
         flags = k1.b_2.L(this.changed | 1);
         ChatDealBlocks.PapelEstado(this.dealState, this.screenState, this.enabled, composer, flags, this.defaults);
      }

      return kotlin.Unit.INSTANCE;
   }
}

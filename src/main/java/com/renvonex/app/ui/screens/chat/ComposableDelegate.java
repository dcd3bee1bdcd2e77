/*
 * Restart lambda shared by two composables that take the same text, number and flag. Variant 0
 * calls ChatDefaults.renderChatText, and every other variant calls
 * BarrioSectionComponents.barrioSubtitle.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

public final class ComposableDelegate implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final String text;
   public final int number;
   public final boolean flag;
   public final int changed;

   public ComposableDelegate(String text, int number, boolean flag, int changed, int variant) {
      this.variant = variant;
      this.text = text;
      this.number = number;
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      String text = this.text;
      boolean flag = this.flag;
      int number = this.number;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Flags start from the captured changed value, not from changedArg. Both branches OR in 1
      // before use, so a changed value of 0 gives 1.
      int flags = this.changed;
      switch(variant) {
      case 0:
         flags = k1.b_2.L(flags | 1);
         ChatDefaults.renderChatText(text, number, flag, composer, flags);
         break;
      default:
         flags = k1.b_2.L(flags | 1);
         BarrioSectionComponents.barrioSubtitle(text, number, flag, composer, flags);
      }

      return kotlin.Unit.INSTANCE;
   }
}

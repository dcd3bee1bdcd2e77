/*
 * Restart lambda that redraws DealBitacoraKt.renderBarraDeHechos with three captured numbers and a
 * ChatColors value.
 */
package com.renvonex.app.ui.screens.chat;

public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
   public final int first;
   public final int second;
   public final int third;
   public final ChatColors colors;
   public final int changed;

   public ComposableCallWrapper(int first, int second, int third, ChatColors colors, int changed) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.colors = colors;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The low bit is set on the stored changed value before it is used as flags, so 6 becomes 7.
      // The changedArg passed in by the caller is ignored.
      int flags = k1.b_2.L(this.changed | 1);
      DealBitacoraKt.renderBarraDeHechos(this.first, this.second, this.third, this.colors, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Restart lambda that routes one set of captured values (a title, a subtitle, a flag and a click
 * callback) to one of four composables, chosen by the variant. The flags value is computed once,
 * from the stored changed value with 1 ORed in, and reused by whichever branch runs.
 */
package com.renvonex.app.ui.screens.chat;

import app.armado.ArmadoKt;

import com.renvonex.app.ui.screens.home.FichaSections;
import com.renvonex.app.ui.screens.home.HomeActionsItemKt;

import kotlin.jvm.functions.Function0;

public final class ComposableRouter implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final String title;
   public final String subtitle;
   public final boolean flag;
   public final Function0 onClick;
   public final int changed;

   public ComposableRouter(String title, String subtitle, boolean flag, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.title = title;
      this.subtitle = subtitle;
      this.flag = flag;
      this.onClick = onClick;
      this.changed = changed;
   }

   /**
    * Takes the flag before the subtitle but fills exactly the same fields as the other
    * constructor, so the two are interchangeable. In both, the variant is supplied by the caller.
    */
   public ComposableRouter(String title, boolean flag, String subtitle, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.title = title;
      this.flag = flag;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      String title = this.title;
      String subtitle = this.subtitle;
      Function0 onClick = this.onClick;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // changedArg is never read; only the captured changed value feeds flags.
      int flags = k1.b_2.L(this.changed | 1);
      boolean flag;
      // Variant 0 goes to SelectableOption, 1 to showTitleAndSubtitle, 2 to OpcionSeleccionable,
      // and any other value to BotonPrincipal.
      switch(variant) {
      case 0:
         flag = this.flag;
         HomeActionsItemKt.SelectableOption(title, subtitle, flag, onClick, composer, flags);
         break;
      case 1:
         flag = this.flag;
         // This target takes flags first and onClick before the flag, so the arguments are
         // reordered here rather than passed in field order.
         FichaSections.showTitleAndSubtitle(flags, title, subtitle, composer, onClick, flag);
         break;
      case 2:
         flag = this.flag;
         app.armado.OpcionSeleccionableKt.OpcionSeleccionable(title, subtitle, onClick, flag, composer, flags);
         break;
      default:
         flag = this.flag;
         // BotonPrincipal takes the flag before the subtitle, unlike the other three targets.
         ArmadoKt.BotonPrincipal(title, flag, subtitle, onClick, composer, flags);
      }

      return kotlin.Unit.INSTANCE;
   }
}

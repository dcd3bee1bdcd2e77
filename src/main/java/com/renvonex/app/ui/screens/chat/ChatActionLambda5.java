package com.renvonex.app.ui.screens.chat;

public final class ChatActionLambda5 implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final long longValue;
   public final Object first;
   public final Object second;

   /**
    * The caller picks the variant here. Variant 0 expects ChatInfo and w1.s_2, variant 1 expects
    * two Strings, and any value above 2 expects a1.o_2 and w1.s_2.
    */
   public ChatActionLambda5(Object first, Object second, long longValue, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.longValue = longValue;
   }

   /**
    * This constructor always selects variant 2.
    */
   public ChatActionLambda5(long longValue, androidx.compose.material3.tokens.TypographyKeyTokens first, kotlin.jvm.functions.Function2 second, int changed) {
      this.variant = 2;
      this.longValue = longValue;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int flags;
      // If first or second do not match the types the variant expects, the casts throw
      // ClassCastException.
      switch(this.variant) {
      case 0:
         ChatInfo info = (ChatInfo)this.first;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
         flags = k1.b_2.L(1);
         CamyScreens.CamyFrame(info, modifier, this.longValue, composer, flags);
         break;
      case 1:
         String label = (String)this.first;
         String value = (String)this.second;
         // In this branch the fixed flag value comes first and the two Strings come last (R8's order; called in the declared one).
         ChatContentRenderer.LabeledValue(label, value, this.longValue, composer, k1.b_2.L(391));
         break;
      // Variant 2 is a library restart lambda R8 merged into this class: material3 ListItemKt's private
      // ProvideTextStyleFromToken(color, TypographyKeyTokens, content) (g1.d5_2.c, as home's ScreenContentLambda calls it with
      // j1.e0_2.k; j1.b1 = TypographyKeyTokens; javap). No caller builds it: it stands as a comment and answers Unit.
      // case 2:
      //    j1.b1 style = (j1.b1)this.first;
      //    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.second;
      //    flags = k1.b_2.L(49);
      //    g1.d5_2.c(this.longValue, style, content, composer, flags);
      //    break;
      case 2:
         break;
      default:
         // a1.o_2 = foundation OffsetProvider; p0.b_2.a = foundation CursorHandle (the default kind is its restart)
         androidx.compose.foundation.text.selection.OffsetProvider image = (androidx.compose.foundation.text.selection.OffsetProvider)this.first;
         androidx.compose.ui.Modifier imageModifier = (androidx.compose.ui.Modifier)this.second;
         flags = k1.b_2.L(1);
         p0.b_2.a(image, imageModifier, this.longValue, composer, flags);
      }

      return kotlin.Unit.INSTANCE;
   }
}

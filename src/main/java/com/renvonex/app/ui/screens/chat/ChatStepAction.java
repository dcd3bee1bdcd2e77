package com.renvonex.app.ui.screens.chat;

public final class ChatStepAction implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object target;
   public final androidx.compose.ui.Modifier modifier;
   public final long longValue;
   public final int number;

   /**
    * Selects variant 0. Here number carries the changed bits for CamyShadow.
    */
   public ChatStepAction(ChatInfo target, androidx.compose.ui.Modifier modifier, long longValue, int number) {
      this.variant = 0;
      this.target = target;
      this.modifier = modifier;
      this.longValue = longValue;
      this.number = number;
   }

   public ChatStepAction(androidx.compose.material3.DatePickerDefaults target, int number, androidx.compose.ui.Modifier modifier, long longValue, int changed) {
      this.variant = 1;
      this.target = target;
      this.number = number;
      this.modifier = modifier;
      this.longValue = longValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int flags;
      switch(this.variant) {
      case 0:
         ChatInfo info = (ChatInfo)this.target;
         // Sets the low bit of number. For example, 2 becomes 3.
         flags = k1.b_2.L(this.number | 1);
         CamyScreens.CamyShadow(info, this.modifier, this.longValue, composer, flags);
         break;
      default:
         // Variant 1 is a library restart lambda R8 merged into this class: material3's
         // DatePickerDefaults$DatePickerTitle$1 (g1.y1_2 = DatePickerDefaults; displayMode, modifier) of a newer
         // material3 whose DatePickerTitle also takes a content color (1.3.1's has none, javap). No caller builds
         // it: it stands as a comment and answers Unit.
         // g1.y1_2 item = (g1.y1_2)this.target;
         // // Variant 1 uses the fixed value 3121 for flags and passes number as the first argument
         // // to item.b.
         // flags = k1.b_2.L(3121);
         // item.b(this.number, this.modifier, this.longValue, composer, flags);
         break;
      }

      return kotlin.Unit.INSTANCE;
   }
}

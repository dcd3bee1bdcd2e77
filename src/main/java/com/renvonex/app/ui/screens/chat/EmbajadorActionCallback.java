package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class EmbajadorActionCallback implements Function0 {
   public final int kind;
   public final pb.j_2 callback;
   public final AccionChatEmbajador action;

   public EmbajadorActionCallback(pb.j_2 callback, AccionChatEmbajador action, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Both branches pass the same action to the callback, so kind does not change behaviour. The
      // callback's result is discarded and unit is returned.
      switch (this.kind) {
         case 0:
            {
               callback.invoke(action);
               break;
            }
         default:
            {
               callback.invoke(action);
               break;
            }
      }

      return za.d0_2.a;
   }
}

/*
 * A no-argument callback that passes the captured AccionChatEmbajador to the captured one-argument
 * callback and returns Unit, discarding whatever that callback returns.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class EmbajadorActionCallback implements Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 callback;
   public final AccionChatEmbajador action;

   public EmbajadorActionCallback(kotlin.jvm.functions.Function1 callback, AccionChatEmbajador action, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so kind has no effect on the outcome.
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

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Captures every argument of PaymentComposablesKt.PaymentFormScreen so that the call can be
 * replayed later as a Compose callback of a Composer and an Integer.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatScreenLambda implements kotlin.jvm.functions.Function2 {

      public final long delayTime;
      public final String head;
      public final ChatItemKind content;
      public final Function0 onRetryAction;
      public final Function0 onAction;
      public final kotlin.jvm.functions.Function1 dialog;
      public final Function0 onConfirmAction;
      public final Function0 onDismissAction;
      public final String uiState;
      /**
       * Caller-supplied mask; invoke sets its lowest bit before handing it on, so 6 becomes 7.
       */
      public final int changed;
      /**
       * Forwarded as the last argument without change.
       */
      public final int defaultFlags;

      /**
       * Parameters are stored and passed on in the same order, and the field names do not describe
       * the values: delayTime is simply the long second argument and uiState the second String.
       */
      public ChatScreenLambda(String str, long j, String str2, Function0 function0, kotlin.jvm.functions.Function1 function1, Function0 function02, Function0 function03, ChatItemKind chatItemKind, Function0 function04, int mask, int defaultFlags) {
            this.head = str;
            this.delayTime = j;
            this.uiState = str2;
            this.onAction = function0;
            this.dialog = function1;
            this.onConfirmAction = function02;
            this.onDismissAction = function03;
            this.content = chatItemKind;
            this.onRetryAction = function04;
            this.changed = mask;
            this.defaultFlags = defaultFlags;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).intValue();
            int changedFlags = k1.b_2.L(this.changed | 1);
            // The Composer follows the nine stored values, then the adjusted mask, then
            // defaultFlags.
            PaymentComposablesKt.PaymentFormScreen(this.head, this.delayTime, this.uiState, this.onAction, this.dialog, this.onConfirmAction, this.onDismissAction, this.content, this.onRetryAction, composer, changedFlags, this.defaultFlags);
            return kotlin.Unit.INSTANCE;
      }
}

/*
 * Zero-argument action that clears a chat's visible state and then resets the rest of the chat
 * through ChatDefaults.resetChatState. It passes along the three flags, the coroutine scope, the
 * session and three states it captured.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ResetChatStateAction implements Function0 {
   public final androidx.compose.runtime.MutableState visibleState;
   public final boolean camyFlag;
   public final boolean embajadorFlag;
   public final boolean loadingFlag;
   public final kotlinx.coroutines.CoroutineScope callback;
   public final androidx.compose.runtime.MutableState messagesState;
   public final EmbajadorChatSession repository;
   public final androidx.compose.runtime.MutableState dialogState;
   public final androidx.compose.runtime.MutableState listState;

   public ResetChatStateAction(androidx.compose.runtime.MutableState visibleState, boolean camyFlag, boolean embajadorFlag, boolean loadingFlag, kotlinx.coroutines.CoroutineScope callback, androidx.compose.runtime.MutableState messagesState, EmbajadorChatSession repository, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState listState) {
      this.visibleState = visibleState;
      this.camyFlag = camyFlag;
      this.embajadorFlag = embajadorFlag;
      this.loadingFlag = loadingFlag;
      this.callback = callback;
      this.messagesState = messagesState;
      this.repository = repository;
      this.dialogState = dialogState;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      // visibleState is set to null first, so it is already empty when resetChatState runs with
      // the other states.
      this.visibleState.setValue((Object)null);
      // Arguments go in their captured order. The field named callback is the CoroutineScope,
      // passed as the fourth argument.
      ChatDefaults.resetChatState(this.camyFlag, this.embajadorFlag, this.loadingFlag, this.callback, this.messagesState, this.repository, this.dialogState, this.listState);
      return kotlin.Unit.INSTANCE;
   }
}

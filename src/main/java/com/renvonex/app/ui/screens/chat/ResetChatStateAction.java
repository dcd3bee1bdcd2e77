package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * This click action clears visibleState to null, then hands every captured flag and state to
 * ChatDefaults.resetChatState.
 */
public final class ResetChatStateAction implements Function0 {
   public final k1.c1 visibleState;
   public final boolean camyFlag;
   public final boolean embajadorFlag;
   public final boolean loadingFlag;
   public final le.z_2 callback;
   public final k1.c1 messagesState;
   public final EmbajadorChatSession repository;
   public final k1.c1 dialogState;
   public final k1.c1 listState;

   public ResetChatStateAction(k1.c1 visibleState, boolean camyFlag, boolean embajadorFlag, boolean loadingFlag, le.z_2 callback, k1.c1 messagesState, EmbajadorChatSession repository, k1.c1 dialogState, k1.c1 listState) {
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
      float defaultFloat = ChatDefaults.defaultFloat;
      // visibleState is cleared before resetChatState runs, so that call already sees it as null.
      this.visibleState.setValue((Object)null);
      ChatDefaults.resetChatState(this.camyFlag, this.embajadorFlag, this.loadingFlag, this.callback, this.messagesState, this.repository, this.dialogState, this.listState);
      return za.d0_2.a;
   }
}

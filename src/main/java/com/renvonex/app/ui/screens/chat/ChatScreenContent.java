/*
 * Composes the chat screen's header group. Unless the composer lets it skip, it wraps three lambda
 * objects, built from the captured navigation, chat and state values, as composable lambdas and
 * hands them to g1.t_2.b.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.ChatSalida;

public final class ChatScreenContent implements kotlin.jvm.functions.Function2 {
   public final androidx.navigation.NavController navController;
   public final String chatId;
   public final DealDetailState chatViewModel;
   public final androidx.compose.runtime.MutableState messagesState;
   public final EmbajadorChatSession chatActions;
   public final ChatSalida chatSalida;
   public final ChatInfo inputState;
   public final androidx.compose.runtime.MutableState loadingState;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState scrollState;
   public final androidx.compose.runtime.MutableState attachmentsState;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;

   public ChatScreenContent(
      androidx.navigation.NavController navController,
      String chatId,
      DealDetailState chatViewModel,
      androidx.compose.runtime.MutableState messagesState,
      EmbajadorChatSession chatActions,
      ChatSalida chatSalida,
      ChatInfo inputState,
      androidx.compose.runtime.MutableState loadingState,
      androidx.compose.runtime.MutableState errorState,
      androidx.compose.runtime.MutableState scrollState,
      androidx.compose.runtime.MutableState attachmentsState,
      kotlinx.coroutines.CoroutineScope coroutineScope
   ) {
      this.navController = navController;
      this.chatId = chatId;
      this.chatViewModel = chatViewModel;
      this.messagesState = messagesState;
      this.chatActions = chatActions;
      this.chatSalida = chatSalida;
      this.inputState = inputState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.scrollState = scrollState;
      this.attachmentsState = attachmentsState;
      this.coroutineScope = coroutineScope;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Skip this group when the composer reports nothing changed.
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         // Skipping needs two things: the low two bits of changedArg must equal 2, and the
         // composer must report getSkipping. Example: changedArg 6 gives 6 & 3 = 2, so it may
         // skip, while changedArg 7 gives 3 and always composes. The cast to ComposerImpl happens
         // only when the bit test passes.
         composerImpl.skipToGroupEnd();
      } else {
         // The first lambda receives navController, chatId, chatViewModel, messagesState,
         // chatActions and chatSalida, with kind 0 as its last argument. It is rebuilt through
         // s1.c_2.f on each composed run with its own constant key.
         androidx.compose.runtime.internal.ComposableLambda titleContent = s1.c_2.f(
            -545436514, composer, new ComposeBranchLambda(this.navController, this.chatId, this.chatViewModel, this.messagesState, this.chatActions, this.chatSalida, 0)
         );
         // Only navController and the kind 1 reach this lambda.
         androidx.compose.runtime.internal.ComposableLambda navigationContent = s1.c_2.f(-602301860, composer, new ChatScreenLambda8(this.navController, 1));
         // The three lambdas go in the first, third and fourth places. The fourth carries
         // inputState, loadingState, errorState, scrollState, chatActions, attachmentsState and
         // coroutineScope, so chatActions reaches both the first and the fourth lambda.
         g1.t_2.b(
            titleContent,
            null,
            navigationContent,
            s1.c_2.f(
               277260435, composer, new ChatTopBarContent(this.inputState, this.loadingState, this.errorState, this.scrollState, this.chatActions, this.attachmentsState, this.coroutineScope)
            ),
            0.0F,
            null,
            null,
            composer,
            3462,
            242
         );
      }

      // Both the skipped and the composed path return the same kotlin.Unit.INSTANCE value.
      return kotlin.Unit.INSTANCE;
   }
}

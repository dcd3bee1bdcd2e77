package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.ChatSalida;

/**
 * Fills three slot lambdas from the captured state and passes them to g1.t_2.b. The title slot
 * gets the navigation, chat, message and action state. The navigation slot gets only
 * navController. The third slot gets the input, loading, error, scroll and attachment state plus
 * coroutineScope.
 */
public final class ChatScreenContent implements pb.m_2 {
   public final androidx.navigation.NavController navController;
   public final String chatId;
   public final DealDetailState chatViewModel;
   public final k1.c1 messagesState;
   public final EmbajadorChatSession chatActions;
   public final ChatSalida chatSalida;
   public final ChatInfo inputState;
   public final k1.c1 loadingState;
   public final k1.c1 errorState;
   public final k1.c1 scrollState;
   public final k1.c1 attachmentsState;
   public final le.z_2 coroutineScope;

   public ChatScreenContent(
      androidx.navigation.NavController navController,
      String chatId,
      DealDetailState chatViewModel,
      k1.c1 messagesState,
      EmbajadorChatSession chatActions,
      ChatSalida chatSalida,
      ChatInfo inputState,
      k1.c1 loadingState,
      k1.c1 errorState,
      k1.c1 scrollState,
      k1.c1 attachmentsState,
      le.z_2 coroutineScope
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
      k1.n_2 composer = (k1.n_2) composerArg;
      k1.s_2 composerImpl;
      // Skip this group when the composer reports nothing changed.
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         s1.b_2 titleContent = s1.c_2.f(
            -545436514, composer, new ComposeBranchLambda(this.navController, this.chatId, this.chatViewModel, this.messagesState, this.chatActions, this.chatSalida, 0)
         );
         // ChatScreenLambda8 is given mode 1 and sees nothing but navController.
         s1.b_2 navigationContent = s1.c_2.f(-602301860, composer, new ChatScreenLambda8(this.navController, 1));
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

      // Both the skipped and the composed path return the same za.d0_2.a value.
      return za.d0_2.a;
   }
}

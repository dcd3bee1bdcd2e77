package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.model.Message;
import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Renders one message action whose click handler is a ChatSuspendAction bound to this message,
 * view model, title, context, state and scope.
 */
public final class MessageActionLambda implements pb.m_2 {
   public final le.z_2 scope;
   public final ChatViewModel viewModel;
   public final Message message;
   public final String chatTitle;
   public final Context context;
   public final k1.c1 state;

   public MessageActionLambda(Context context, Message message, ChatViewModel viewModel, String chatTitle, k1.c1 state, le.z_2 scope) {
      this.scope = scope;
      this.viewModel = viewModel;
      this.message = message;
      this.chatTitle = chatTitle;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      k1.n_2 composer = (k1.n_2) composerArg;
      k1.s_2 skippingComposer;
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (k1.s_2) composer).E()) {
         skippingComposer.W();
      } else {
         k1.s_2 composerImpl = (k1.s_2) composer;
         composerImpl.d0(228507555);
         // Inputs are combined with the non-short-circuit |, so every check call runs on every
         // pass, even after an earlier one has reported a change.
         boolean changed = composerImpl.i(this.scope) | composerImpl.i(this.viewModel);
         Message message = this.message;
         changed = changed | composerImpl.g(message);
         String chatTitle = this.chatTitle;
         changed = changed | composerImpl.g(chatTitle) | composerImpl.i(this.context);
         Object remembered = composerImpl.Q();
         // Recreate the click action only when one of its inputs changed
         if (changed || remembered == k1.m_2.a) {
            // state is not among the checked inputs, so a new state object on its own does not
            // rebuild the action; the previously built action keeps the old one.
            ChatSuspendAction action = new ChatSuspendAction(this.context, message, this.viewModel, chatTitle, this.state, this.scope);
            composerImpl.o0(action);
            remembered = action;
         }

         Function0 onClick = (Function0) remembered;
         composerImpl.q(false);
         g1.w_2.v(onClick, null, false, null, null, null, ChatStyleKeys.styleKey21, composerImpl, 805306368, 510);
      }

      return za.d0_2.a;
   }
}

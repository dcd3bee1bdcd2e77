/*
 * A composable lambda that builds a click handler for one message and hands it, with
 * ChatStyleKeys.styleKey21, to g1.w_2.v. The handler is a ChatSuspendAction over the context,
 * message, view model, chat title, state and scope, kept in the composer's remembered slot and
 * rebuilt only when its checked inputs differ from the last run.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.model.Message;
import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

public final class MessageActionLambda implements kotlin.jvm.functions.Function2 {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final ChatViewModel viewModel;
   public final Message message;
   public final String chatTitle;
   public final Context context;
   /**
    * Not part of the change check in invoke, so a new MutableState instance alone keeps the
    * earlier action, which still holds the old one.
    */
   public final androidx.compose.runtime.MutableState state;

   public MessageActionLambda(Context context, Message message, ChatViewModel viewModel, String chatTitle, androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope) {
      this.scope = scope;
      this.viewModel = viewModel;
      this.message = message;
      this.chatTitle = chatTitle;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      androidx.compose.runtime.ComposerImpl skippingComposer;
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
         composerImpl.startReplaceGroup(228507555);
         // Identity checks serve the scope, view model and context, and equality checks the
         // message and title; the non-short-circuit | makes every check run, so each input is
         // recorded on every pass.
         boolean changed = composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.viewModel);
         Message message = this.message;
         changed = changed | composerImpl.changed(message);
         String chatTitle = this.chatTitle;
         changed = changed | composerImpl.changed(chatTitle) | composerImpl.changedInstance(this.context);
         Object remembered = composerImpl.rememberedValue();
         // Recreate the click action only when one of its inputs changed
         if (changed || remembered == k1.m_2.a) {
            ChatSuspendAction action = new ChatSuspendAction(this.context, message, this.viewModel, chatTitle, this.state, this.scope);
            composerImpl.updateRememberedValue(action);
            remembered = action;
         }

         Function0 onClick = (Function0) remembered;
         // Closes the group opened with key 228507555 before g1.w_2.v is called, so that call sits
         // outside it.
         composerImpl.endReplaceGroup();
         g1.w_2.v(onClick, null, false, null, null, null, ChatStyleKeys.styleKey21, composerImpl, 805306368, 510);
      }

      return kotlin.Unit.INSTANCE;
   }
}

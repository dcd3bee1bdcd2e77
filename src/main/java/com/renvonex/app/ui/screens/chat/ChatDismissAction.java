/*
 * Zero-argument click action that closes a dialog and then starts a chat job. Invoking it first
 * writes false into dialogVisible. It then builds a LaunchChatJob from the captured scope,
 * context, view model, four texts and states, and hands that job to ChatDefaults.launchChatJob
 * together with the context, the result launcher and extraState. The two variants differ only in
 * the last number passed to LaunchChatJob. The job also receives the same dialogVisible state,
 * which has already been set to false.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

public final class ChatDismissAction implements Function0 {
   public final int variant;
   public final androidx.compose.runtime.MutableState dialogVisible;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final Context context;
   public final ChatViewModel viewModel;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final androidx.compose.runtime.MutableState firstState;
   public final androidx.compose.runtime.MutableState secondState;
   public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
   public final androidx.compose.runtime.MutableState extraState;

   /**
    * All thirteen values are stored exactly as given, and nothing here checks them for null. The
    * variant only decides which job kind invoke builds.
    */
   public ChatDismissAction(int variant, Context context, ChatViewModel viewModel, androidx.activity.compose.ManagedActivityResultLauncher launcher, String firstText, String secondText, String thirdText, String fourthText, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState extraState, kotlinx.coroutines.CoroutineScope scope) {
      this.variant = variant;
      this.dialogVisible = dialogVisible;
      this.scope = scope;
      this.context = context;
      this.viewModel = viewModel;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.firstState = firstState;
      this.secondState = secondState;
      this.launcher = launcher;
      this.extraState = extraState;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Boolean hidden;
      androidx.compose.runtime.MutableState visible;
      Context context;
      Object job;
      kotlinx.coroutines.CoroutineScope scope;
      // Variant 0 builds the job with kind 1, and every other variant builds it with kind 0. So
      // variant 1 and, say, variant 7 behave the same.
      switch(variant) {
      case 0:
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         job = new LaunchChatJob(scope, context, this.viewModel, this.firstText, this.secondText, this.thirdText, this.fourthText, visible, this.firstState, this.secondState, 1);
         ChatDefaults.launchChatJob(context, this.launcher, this.extraState, (Function0)job);
         break;
      default:
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         job = new LaunchChatJob(scope, context, this.viewModel, this.firstText, this.secondText, this.thirdText, this.fourthText, visible, this.firstState, this.secondState, 0);
         ChatDefaults.launchChatJob(context, this.launcher, this.extraState, (Function0)job);
      }

      return kotlin.Unit.INSTANCE;
   }
}

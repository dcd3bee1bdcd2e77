/*
 * One-argument action that receives an index, closes a dialog and starts a secondary chat job for
 * that index. invoke unboxes the argument to an int and writes false into dialogVisible. It then
 * builds a LaunchChatSecondaryJob with the index first, followed by the scope, context, four
 * texts, view model and states, and passes it to ChatDefaults.launchChatJob with the context,
 * launcher and extraState. It mirrors ChatDismissAction but carries the index through to the job.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

public final class ChatIndexedAction implements kotlin.jvm.functions.Function1 {
   public final int variant;
   public final androidx.compose.runtime.MutableState dialogVisible;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final Context context;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final ChatViewModel viewModel;
   public final androidx.compose.runtime.MutableState firstState;
   public final androidx.compose.runtime.MutableState secondState;
   public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
   public final androidx.compose.runtime.MutableState extraState;

   /**
    * The constructor takes viewModel before the texts, while the job takes it after them. invoke
    * does that reordering.
    */
   public ChatIndexedAction(int variant, Context context, ChatViewModel viewModel, androidx.activity.compose.ManagedActivityResultLauncher launcher, String firstText, String secondText, String thirdText, String fourthText, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState extraState, kotlinx.coroutines.CoroutineScope scope) {
      this.variant = variant;
      this.dialogVisible = dialogVisible;
      this.scope = scope;
      this.context = context;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.viewModel = viewModel;
      this.firstState = firstState;
      this.secondState = secondState;
      this.launcher = launcher;
      this.extraState = extraState;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The argument must be an Integer. A null fails when unboxed and any other type fails the
      // cast, in both cases before the dialog is touched.
      int index = (Integer) value;
      Boolean hidden;
      kotlinx.coroutines.CoroutineScope scope;
      Context context;
      androidx.compose.runtime.MutableState visible;
      Object job;
      // Unlike ChatDismissAction, the job kind here follows the variant: variant 0 gives kind 0,
      // and any other value gives kind 1.
      switch(variant) {
      case 0:
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         job = new LaunchChatSecondaryJob(index, scope, context, this.firstText, this.secondText, this.thirdText, this.fourthText, this.viewModel, visible, this.firstState, this.secondState, 0);
         ChatDefaults.launchChatJob(context, this.launcher, this.extraState, (Function0)job);
         break;
      default:
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         job = new LaunchChatSecondaryJob(index, scope, context, this.firstText, this.secondText, this.thirdText, this.fourthText, this.viewModel, visible, this.firstState, this.secondState, 1);
         ChatDefaults.launchChatJob(context, this.launcher, this.extraState, (Function0)job);
      }

      return kotlin.Unit.INSTANCE;
   }
}

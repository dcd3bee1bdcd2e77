package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Hides the dialog, then launches a LaunchChatJob through ChatDefaults.launchChatJob using the
 * captured texts and states.
 */
public final class ChatDismissAction implements Function0 {
   public final int variant;
   public final k1.c1 dialogVisible;
   public final le.z_2 scope;
   public final Context context;
   public final ChatViewModel viewModel;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final k1.c1 firstState;
   public final k1.c1 secondState;
   public final f.i_2 launcher;
   public final k1.c1 extraState;

   public ChatDismissAction(int variant, Context context, ChatViewModel viewModel, f.i_2 launcher, String firstText, String secondText, String thirdText, String fourthText, k1.c1 dialogVisible, k1.c1 firstState, k1.c1 secondState, k1.c1 extraState, le.z_2 scope) {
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
      k1.c1 visible;
      Context context;
      Object job;
      le.z_2 scope;
      switch(variant) {
      case 0:
         // dialogVisible is set to false before the job is built, so it is already hidden when
         // launchChatJob runs.
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         // The branches differ only in the last LaunchChatJob argument. Variant 0 passes 1, and
         // every other variant passes 0.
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

      return za.d0_2.a;
   }
}

package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Works like ChatDismissAction, but takes an index argument that it forwards to
 * LaunchChatSecondaryJob.
 */
public final class ChatIndexedAction implements pb.j_2 {
   public final int variant;
   public final k1.c1 dialogVisible;
   public final le.z_2 scope;
   public final Context context;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final ChatViewModel viewModel;
   public final k1.c1 firstState;
   public final k1.c1 secondState;
   public final f.i_2 launcher;
   public final k1.c1 extraState;

   public ChatIndexedAction(int variant, Context context, ChatViewModel viewModel, f.i_2 launcher, String firstText, String secondText, String thirdText, String fourthText, k1.c1 dialogVisible, k1.c1 firstState, k1.c1 secondState, k1.c1 extraState, le.z_2 scope) {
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
      // value must be a non-null Integer. A null throws NullPointerException on unboxing, and any
      // other type throws ClassCastException.
      int index = (Integer) value;
      Boolean hidden;
      le.z_2 scope;
      Context context;
      k1.c1 visible;
      Object job;
      switch(variant) {
      case 0:
         // The dialog is hidden before the job is built and handed to launchChatJob.
         hidden = Boolean.FALSE;
         visible = this.dialogVisible;
         visible.setValue(hidden);
         context = this.context;
         scope = this.scope;
         // Here variant 0 passes 0 as the last argument and every other variant passes 1, the
         // opposite of ChatDismissAction's mapping.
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

      return za.d0_2.a;
   }
}

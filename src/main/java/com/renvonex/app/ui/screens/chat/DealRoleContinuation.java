package com.renvonex.app.ui.screens.chat;

public final class DealRoleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PapelDelTratoViewModel savedViewModel;
   public Object result;
   public int label;
   public final PapelDelTratoViewModel viewModel;

   public DealRoleContinuation(PapelDelTratoViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      this.viewModel = viewModel;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters loadSinpeReceipt with this object and a null
      // first argument.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadSinpeReceipt(null, this);
   }
}

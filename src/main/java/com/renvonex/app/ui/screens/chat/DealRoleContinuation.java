package com.renvonex.app.ui.screens.chat;

public final class DealRoleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PapelDelTratoViewModel savedViewModel;
   public Object result;
   public int label;
   public final PapelDelTratoViewModel viewModel;

   public DealRoleContinuation(PapelDelTratoViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters cargarComprobante (the SINPE receipt's load) with this object and a null
      // first argument.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.cargarComprobante(null, this);
   }
}

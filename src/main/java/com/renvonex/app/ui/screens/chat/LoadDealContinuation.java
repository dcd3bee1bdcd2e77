/*
 * Continuation object used by PapelDelTratoViewModel.loadDeal. Its fields keep the loading state,
 * the deal, a step state and index, and the resume label between suspensions.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Deal;

public final class LoadDealContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object stateA;
   public Object stateB;
   public Object stateC;
   public Object stateD;
   public Object stateE;
   public Object stateF;
   public Object stateG;
   public Deal deal;
   public Object stateH;
   public PapelState stepState;
   public int stepIndex;
   public boolean isSuspended;
   public Object lastResult;
   public int continuationLabel;
   public final PapelDelTratoViewModel viewModel;

   public LoadDealContinuation(PapelDelTratoViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On resume it stores the incoming result, sets the sign bit of continuationLabel, and calls
      // loadDeal again with itself.
      this.lastResult = result;
      this.continuationLabel |= Integer.MIN_VALUE;
      return this.viewModel.loadDeal(this);
   }
}

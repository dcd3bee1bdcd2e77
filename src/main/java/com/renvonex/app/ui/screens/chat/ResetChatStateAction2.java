/*
 * Starts a card reservation on a tap. When enabled and not already busy, it sets the busy flag,
 * clears the result states, then builds a CardReservationFlow from the card values, the callbacks
 * and the same five states, and passes it with the scope to le.d0_2.A. The flag set here guards
 * against a second start, and this class never clears it.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ResetChatStateAction2 implements Function0 {
   public final boolean isEnabled;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState loadingFlag;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState reservadoState;
   public final androidx.compose.runtime.MutableState loadingState;
   public final androidx.compose.runtime.MutableState resumeStep;
   public final String onvoKey;
   public final int expiryMonth;
   public final int expiryYear;
   public final Function0 onOfferOutside;
   public final boolean reservaDirecta;
   public final String reservaId;
   public final Function0 onReservado;
   public final kotlin.jvm.functions.Function1 onTresDsUrl;
   public final androidx.compose.runtime.MutableState cardNumberState;
   public final androidx.compose.runtime.MutableState nameState;
   public final androidx.compose.runtime.MutableState codeInput;

   public ResetChatStateAction2(
      boolean isEnabled,
      kotlinx.coroutines.CoroutineScope scope,
      androidx.compose.runtime.MutableState loadingFlag,
      androidx.compose.runtime.MutableState errorState,
      androidx.compose.runtime.MutableState reservadoState,
      androidx.compose.runtime.MutableState loadingState,
      androidx.compose.runtime.MutableState resumeStep,
      String onvoKey,
      int expiryMonth,
      int expiryYear,
      Function0 onOfferOutside,
      boolean reservaDirecta,
      String reservaId,
      Function0 onReservado,
      kotlin.jvm.functions.Function1 onTresDsUrl,
      androidx.compose.runtime.MutableState cardNumberState,
      androidx.compose.runtime.MutableState nameState,
      androidx.compose.runtime.MutableState codeInput
   ) {
      this.isEnabled = isEnabled;
      this.scope = scope;
      this.loadingFlag = loadingFlag;
      this.errorState = errorState;
      this.reservadoState = reservadoState;
      this.loadingState = loadingState;
      this.resumeStep = resumeStep;
      this.onvoKey = onvoKey;
      this.expiryMonth = expiryMonth;
      this.expiryYear = expiryYear;
      this.onOfferOutside = onOfferOutside;
      this.reservaDirecta = reservaDirecta;
      this.reservaId = reservaId;
      this.onReservado = onReservado;
      this.onTresDsUrl = onTresDsUrl;
      this.cardNumberState = cardNumberState;
      this.nameState = nameState;
      this.codeInput = codeInput;
   }

   @Override
   public final Object invoke() {
      // With isEnabled false the call does nothing and returns Unit.
      if (this.isEnabled) {
         androidx.compose.runtime.MutableState flag = this.loadingFlag;
         // Ignore the action while a reservation is already running.
         if (!PaymentComposables.readFlag(flag)) {
            // Set before any other step, so a repeated call reads true through
            // PaymentComposables.readFlag and returns without starting a second flow.
            flag.setValue(true);
            androidx.compose.runtime.MutableState state = this.errorState;
            // The reset order is error, reservado, loading, then the processing step, all before
            // the flow is built, so the flow starts from null, false, null and a cleared step.
            state.setValue(null);
            state = this.reservadoState;
            state.setValue(false);
            state = this.loadingState;
            state.setValue(null);
            state = this.resumeStep;
            // resumeStep is written through PaymentComposables.setProcessing with false rather
            // than set directly.
            PaymentComposables.setProcessing(state, false);
            // Receives the five states in the order errorState, loadingState, resumeStep,
            // reservadoState, loadingFlag, after the card and reservation values, with null last.
            // This order differs from the field order and must be kept when editing.
            CardReservationFlow reservationFlow = new CardReservationFlow(
               this.onvoKey,
               this.expiryMonth,
               this.expiryYear,
               this.onOfferOutside,
               this.reservaDirecta,
               this.reservaId,
               this.onReservado,
               this.onTresDsUrl,
               this.cardNumberState,
               this.nameState,
               this.codeInput,
               this.errorState,
               this.loadingState,
               this.resumeStep,
               this.reservadoState,
               this.loadingFlag,
               null
            );
            // The flow and the scope are handed on last, after every state has been reset.
            le.d0_2.A(this.scope, null, null, reservationFlow, 3);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

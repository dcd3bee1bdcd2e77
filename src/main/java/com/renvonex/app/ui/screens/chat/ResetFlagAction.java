/*
 * Pairs a callback with one MutableState; on invoke it runs the callback and, depending on the
 * selector, resets the state or checks it first. Most selectors write false into the state and
 * then run the callback. Selector 1 runs the callback first, selector 20 writes null instead of
 * false, and selectors 27 and 28 go through SolicitudScreensKt.setToggleState. Selectors 4, 17, 19
 * and 21 to 25 never write the state and run the callback only while the flag reads false. Every
 * path returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0<kotlin.Unit> {

      /**
       * Values with no case of their own, such as 29 or any negative number, take the default
       * branch, which clears the flag and then runs the callback, just like selector 0.
       */
      public final int selector;
      public final Function0 onAction;
      /**
       * The guarded selectors 17, 19 and 21 to 25 need a non-null Boolean here, while selector 20
       * stores null in it.
       */
      public final androidx.compose.runtime.MutableState flagState;

      public ResetFlagAction(Function0 function0, androidx.compose.runtime.MutableState state, int selector) {
            this.selector = selector;
            this.onAction = function0;
            this.flagState = state;
      }

      @Override
      public final kotlin.Unit invoke() {
          switch (selector) {
            case 0:
            {
                  // Because the flag is cleared first, the callback already sees false if it reads
                  // the state.
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 1:
            {
                  // The order is reversed here: the callback runs while the flag still holds its
                  // old value, and if the callback throws, the flag is never cleared.
                  this.onAction.invoke();
                  this.flagState.setValue(false);
                  break;
            } case 2:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 3:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 5:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 6:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 7:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 8:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 9:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 10:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 11:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 12:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 13:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 14:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 15:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 16:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 18:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 20:
            {
                  // Selector 20 stores null rather than false, and the guarded selectors would
                  // throw when unboxing that null.
                  this.flagState.setValue(null);
                  this.onAction.invoke();
                  break;
            } case 26:
            {
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            } case 27:
            {
                  // The reset goes through SolicitudScreensKt.setToggleState with false instead of
                  // setValue; selector 28 does the same.
                  com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt.setToggleState(this.flagState, false);
                  this.onAction.invoke();
                  break;
            } case 4:
            {
                  // Case order inside the switch has no effect. Selector 4 reads the flag through
                  // PaymentComposables.readFlag instead of unboxing it here, and like the other
                  // guarded selectors it leaves the state unchanged.
                  boolean z = PaymentComposables.readFlag(this.flagState);
                  if (!z) {
                        this.onAction.invoke();
                  }
                  // Returning here instead of breaking gives the same Unit as the shared return at
                  // the end.
                  return kotlin.Unit.INSTANCE;
            } case 17:
            {
                  // A non-Boolean value throws ClassCastException and a null one throws
                  // NullPointerException before the callback can run; selectors 19 and 21 to 25
                  // repeat this check.
                  boolean z2 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z2) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 19:
            {
                  boolean z3 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z3) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 21:
            {
                  boolean z4 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z4) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 22:
            {
                  boolean z5 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z5) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 23:
            {
                  boolean z6 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z6) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 24:
            {
                  boolean z7 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z7) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 25:
            {
                  boolean z8 = ((Boolean) this.flagState.getValue()).booleanValue();
                  if (!z8) {
                        this.onAction.invoke();
                  }
                  return kotlin.Unit.INSTANCE;
            } case 28:
            {
                  com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt.setToggleState(this.flagState, false);
                  this.onAction.invoke();
                  break;
            } default:
            {
                  // If the callback throws, the flag stays false, because setValue has already
                  // run.
                  this.flagState.setValue(false);
                  this.onAction.invoke();
                  break;
            }
            }
            return kotlin.Unit.INSTANCE;
      }
}

/*
 * Holds three MutableState objects and, when invoked with no arguments, changes them in one of
 * four ways chosen by the selector, then returns Unit. The states are untyped, so each selector
 * relies on the values it reads having the type it casts them to.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChatStateReset implements Function0 {

      public final androidx.compose.runtime.MutableState content;
      public final androidx.compose.runtime.MutableState flagState;
      public final androidx.compose.runtime.MutableState uiState;
      /**
       * Values 0, 1 and 2 pick their own branches; any other value runs the branch that nulls all
       * three states.
       */
      public final int selector;

      public ChatStateReset(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, int selector) {
            this.selector = selector;
            this.content = state;
            this.flagState = state2;
            this.uiState = state3;
      }

      @Override
      public final Object invoke() {
          switch (selector) {
            case 0:
            {
                  // Selector 0 writes Booleans into the first two states and an empty String into
                  // uiState.
                  this.content.setValue(false);
                  this.flagState.setValue(false);
                  this.uiState.setValue("");
                  break;
            } case 1:
            {
                  this.content.setValue(null);
                  // A value in flagState that is not a String throws ClassCastException; a null
                  // leaves uiState as it was, although content has already been cleared.
                  String str = (String)this.flagState.getValue();
                  if (str != null) {
                        this.uiState.setValue(true);
                  }
                  break;
            } case 2:
            {
                  // uiState becomes true only when both readFlag(content) and flagState are false;
                  // if either is true, nothing changes.
                  boolean b = com.renvonex.app.ui.screens.profile.ProfileServiceScreens.readFlag(this.content);
                  if (!b) {
                        // A null in flagState makes this unboxing throw NullPointerException.
                        boolean z = ((Boolean)this.flagState.getValue()).booleanValue();
                        if (!z) {
                              this.uiState.setValue(true);
                        }
                  }
                  break;
            } default:
            {
                  // Reading the list makes sure its holder class is initialised.
                  List list = FiscalProfileScreen.idTypes;
                  // After this branch all three states hold null, including the ones other
                  // selectors unbox as Booleans.
                  this.content.setValue(null);
                  this.flagState.setValue(null);
                  this.uiState.setValue(null);
                  break;
            }
          }
          return kotlin.Unit.INSTANCE;
      }
}

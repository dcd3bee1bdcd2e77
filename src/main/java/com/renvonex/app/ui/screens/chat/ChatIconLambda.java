/*
 * Wraps two ints for a Compose callback, and the constructor used decides the target. The two-int
 * constructor sets selector 1, so invoke calls OnboardingScreenKtKt.PageIndicator. The three-int
 * constructor sets selector 0, so invoke calls CaminoDeLosHitosUi.caminoDeLosHitos with both
 * values.
 */
package com.renvonex.app.ui.screens.chat;

import app.onboarding.OnboardingScreenKtKt;

public final class ChatIconLambda implements kotlin.jvm.functions.Function2 {

      public final int value;
      public final int otherValue;
      public final int selector;

      public ChatIconLambda(int i, int i2) {
            this.selector = 1;
            this.value = i;
            this.otherValue = i2;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
          switch (selector) {
              case 0:
              {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int i2 = k1.b_2.L(1);
                    CaminoDeLosHitosUi.caminoDeLosHitos(this.value, this.otherValue, composer, i2);
                    return kotlin.Unit.INSTANCE;
              } default:
              {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Here the second value carries the caller's change flags.
                    int i3 = k1.b_2.L(this.otherValue | 1);
                    // Only value reaches PageIndicator itself; otherValue feeds only the flags, so
                    // with otherValue 4 the call gets k1.b_2.L(5).
                    OnboardingScreenKtKt.PageIndicator(this.value, composer2, i3);
                    return kotlin.Unit.INSTANCE;
              }
          }
      }

      /**
       * Selector 0 form: both ints go to caminoDeLosHitos in order, and k1.b_2.L(1) is passed
       * whatever otherValue holds.
       */
      public ChatIconLambda(int i, int i2, int i3) {
            this.selector = 0;
            this.value = i;
            this.otherValue = i2;
      }
}

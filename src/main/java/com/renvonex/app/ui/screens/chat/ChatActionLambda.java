/*
 * Adapts three stored strings to a two-argument Compose callback: invoke takes the Composer and an
 * Integer and calls one composable with the strings in constructor order. Selector 0 calls
 * ChatScreenKt.DefaultTextBlock, selectors 1 and 2 both call
 * ProfileCardComposables.identidadFiscal, and any other value calls
 * FiscalProfileScreen.LabeledRow.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;

public final class ChatActionLambda implements kotlin.jvm.functions.Function2 {

      /**
       * Fixed at construction; every value other than 0, 1 and 2 reaches the default branch.
       */
      public final int selector;
      public final String firstText;
      public final String secondText;
      public final String thirdText;

      public ChatActionLambda(String str, String str2, String str3, int i, int selector) {
            this.selector = selector;
            this.firstText = str;
            this.secondText = str2;
            this.thirdText = str3;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).intValue();
            switch (selector) {
                case 0:
                  {
                        // The branches differ in what they give k1.b_2.L: 55 for selector 0 and
                        // the default, 1 for selectors 1 and 2.
                        int i2 = k1.b_2.L(55);
                        ChatScreenKt.DefaultTextBlock(this.firstText, this.secondText, this.thirdText, composer, i2);
                  } break;
                case 1:
                  {
                        int i3 = k1.b_2.L(1);
                        com.renvonex.app.ui.screens.profile.ProfileCardComposables.identidadFiscal(this.firstText, this.secondText, this.thirdText, composer, i3);
                  } break;
                case 2:
                  {
                    int i4 = k1.b_2.L(1);
                    com.renvonex.app.ui.screens.profile.ProfileCardComposables.identidadFiscal(this.firstText, this.secondText, this.thirdText, composer, i4);
                  }
                      break;
            default:
                  {
                        int i4 = k1.b_2.L(55);
                        FiscalProfileScreen.LabeledRow(this.firstText, this.secondText, this.thirdText, composer, i4);
                  }
            }
            return kotlin.Unit.INSTANCE;
      }
}

/*
 * Packages the arguments of one of three screen-level composables so they can be run later as a
 * Compose callback of a Composer and an Integer. Selector 0 renders ChatDealBlocks.DealContent,
 * selector 1 HomeCards.HomeCardsScreen and selector 2 AvisoContent.avisoCard, and each constructor
 * fixes its own selector. A field holding the wrong type is accepted at construction and only
 * fails with ClassCastException when invoke casts it.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * A single holder for three composable calls. The fields are typed Object and kotlin.Function so that each
 * constructor can store different argument types. invoke casts them back according to selector, so
 * a field's meaning depends on which constructor built the instance.
 */
public final class ChatNavLambda implements kotlin.jvm.functions.Function2 {

      /**
       * A Function1 for selector 0, a HomeViewModel for selector 1 and a Function0 for selector 2.
       */
      public final Object actionArg;
      /**
       * Function1 for selector 0, Function0 for the others.
       */
      public final kotlin.Function onClickA;
      /**
       * Function3 for selector 0, Function0 for the others.
       */
      public final kotlin.Function onClickB;
      /**
       * A DealUiState for selector 0 and a String for selectors 1 and 2; it is always the callee's
       * first argument.
       */
      public final Object keyArg;
      /**
       * A ChatScreenState for selector 0, a NavController for selector 1 and a String for selector
       * 2.
       */
      public final Object navArg;
      /**
       * The same Function1 type under every selector, so it is passed without a cast.
       */
      public final kotlin.jvm.functions.Function1 contentLambda;
      /**
       * Passed seventh for selectors 0 and 1 but third for selector 2.
       */
      public final boolean enabledFlag;
      public final int selector;

      /**
       * For selector 0, onClickB must stay a Function3 and the other lambdas Function1, matching the
       * casts in invoke.
       */
      public ChatNavLambda(DealUiState keyArg, ChatScreenState navArg, kotlin.jvm.functions.Function1 contentLambda, kotlin.jvm.functions.Function1 actionArg, kotlin.jvm.functions.Function1 onClickA, kotlin.jvm.functions.Function3 onClickB, boolean enabled, int i1) {
            this.selector = 0;
            this.keyArg = keyArg;
            this.navArg = navArg;
            this.contentLambda = contentLambda;
            this.actionArg = actionArg;
            this.onClickA = onClickA;
            this.onClickB = onClickB;
            this.enabledFlag = enabled;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
            switch (selector) {
                case 0:
                {
                      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                      ((Integer) obj2).intValue();
                      int i2 = k1.b_2.L(1);
                      // Arguments follow the first constructor's parameter order: key, nav,
                      // content, action, A, B, then the flag.
                      ChatDealBlocks.DealContent((DealUiState) this.keyArg, (ChatScreenState) this.navArg, this.contentLambda, (kotlin.jvm.functions.Function1) this.actionArg, (kotlin.jvm.functions.Function1) this.onClickA, (kotlin.jvm.functions.Function3) this.onClickB, this.enabledFlag, composer, i2);
                      return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int i3 = k1.b_2.L(1);
                    // Here actionArg carries the HomeViewModel and contentLambda moves to sixth
                    // place, matching the second constructor.
                    com.renvonex.app.ui.screens.home.HomeCards.HomeCardsScreen((String) this.keyArg, (androidx.navigation.NavController) this.navArg, (HomeViewModel) this.actionArg, (Function0) this.onClickA, (Function0) this.onClickB, this.contentLambda, this.enabledFlag, composer2, i3);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Unlike the other branches this one gives 25009 to k1.b_2.L and adds a
                    // trailing 0 after the flags.
                    int i4 = k1.b_2.L(25009);
                    // Follows the third constructor: enabledFlag comes third and contentLambda
                    // sits between onClickA and onClickB.
                    com.renvonex.app.ui.screens.profile.AvisoContent.avisoCard((String) this.keyArg, (String) this.navArg, (boolean) this.enabledFlag, (Function0) this.actionArg, (Function0) this.onClickA, this.contentLambda, (Function0) this.onClickB, composer3, i4, 0);
              }
            }
            // Only selector 2 reaches this return, since its branch does not return itself.
            return kotlin.Unit.INSTANCE;
      }

      public ChatNavLambda(String keyArg, androidx.navigation.NavController navArg, HomeViewModel actionArg, Function0 onClickA, Function0 onClickB, kotlin.jvm.functions.Function1 contentLambda, boolean enabled, int i1) {
            this.selector = 1;
            this.keyArg = keyArg;
            this.navArg = navArg;
            this.actionArg = actionArg;
            this.onClickA = onClickA;
            this.onClickB = onClickB;
            this.contentLambda = contentLambda;
            this.enabledFlag = enabled;
      }

      /**
       * Selector 2 form; keyArg and navArg are both Strings here, so swapping them compiles and
       * runs without any error.
       */
      public ChatNavLambda(String keyArg, String navArg, boolean enabled, Function0 actionArg, Function0 onClickA, kotlin.jvm.functions.Function1 contentLambda, Function0 onClickB, int i1) {
            this.selector = 2;
            this.keyArg = keyArg;
            this.navArg = navArg;
            this.enabledFlag = enabled;
            this.actionArg = actionArg;
            this.onClickA = onClickA;
            this.contentLambda = contentLambda;
            this.onClickB = onClickB;
      }
}

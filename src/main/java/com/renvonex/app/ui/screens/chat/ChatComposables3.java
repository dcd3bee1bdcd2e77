/*
 * Creates two composable lambdas once, when the class is first initialized, each from a shared
 * body instance passed to s1.S1Kt.b_2 with false and its own constant key.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposables3 {
   public static final androidx.compose.runtime.internal.ComposableLambda composableOne;
   public static final androidx.compose.runtime.internal.ComposableLambda composableTwo;

   static {
      ChatComposablesOneBody oneContent = ChatComposablesOneBody.composableOneContent;
      composableOne = s1.S1Kt.b_2(oneContent, false, 714595959);
      ChatComposablesTwoBody twoContent = ChatComposablesTwoBody.composableTwoContent;
      composableTwo = s1.S1Kt.b_2(twoContent, false, 1422756914);
   }
}

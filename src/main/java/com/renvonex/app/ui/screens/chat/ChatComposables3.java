package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposables3 {
   public static final s1.b_2 composableOne;
   public static final s1.b_2 composableTwo;

   static {
      ChatComposablesOneBody oneContent = ChatComposablesOneBody.composableOneContent;
      composableOne = new s1.b_2(oneContent, false, 714595959);
      ChatComposablesTwoBody twoContent = ChatComposablesTwoBody.composableTwoContent;
      composableTwo = new s1.b_2(twoContent, false, 1422756914);
   }
}

/*
 * Holds two static composable lambdas, both created once at class load by passing a
 * ChatComposables constant, false and a fixed number to the same factory.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposables2 {
   public static final androidx.compose.runtime.internal.ComposableLambda PrimaryChatStyle;
   public static final androidx.compose.runtime.internal.ComposableLambda SecondaryChatStyle;

   static {
      ChatComposables content = ChatComposables.NotificationsLabel;
      PrimaryChatStyle = s1.S1Kt.b_2(content, false, 2127433196);
      content = ChatComposables.ChatBackIconButton;
      SecondaryChatStyle = s1.S1Kt.b_2(content, false, -1102653108);
   }
}

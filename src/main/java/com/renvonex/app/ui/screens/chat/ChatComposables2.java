package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposables2 {
   /**
    * Both styles are built once, when the class loads, each from a ChatComposables entry.
    */
   public static final s1.b_2 PrimaryChatStyle;
   public static final s1.b_2 SecondaryChatStyle;

   static {
      ChatComposables content = ChatComposables.NotificationsLabel;
      PrimaryChatStyle = new s1.b_2(content, false, 2127433196);
      content = ChatComposables.ChatBackIconButton;
      SecondaryChatStyle = new s1.b_2(content, false, -1102653108);
   }
}

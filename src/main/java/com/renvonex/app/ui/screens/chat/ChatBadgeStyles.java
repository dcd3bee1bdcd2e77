package com.renvonex.app.ui.screens.chat;

/**
 * Same pattern as ChatTextStyles. Each style pairs an entry with its own fixed int and is built
 * once when the class is initialised.
 */
public abstract class ChatBadgeStyles {
    public static final s1.b_2 chipTextStyle;
    public static final s1.b_2 badgeTextStyle;

    static {
        ChatIconSet cb = ChatIconSet.CloseButton;
        chipTextStyle = new s1.b_2(cb, false, 129226418);

        ChatComposables cia = ChatComposables.ChatIconAction;
        badgeTextStyle = new s1.b_2(cia, false, -290736983);
    }
}

/*
 * Builds two ComposableLambda constants once, at class initialisation, from
 * ChatIconSet.CloseButton and ChatComposables.ChatIconAction, each passed with its own fixed
 * integer through s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatBadgeStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda chipTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda badgeTextStyle;

    static {
        ChatIconSet cb = ChatIconSet.CloseButton;
        chipTextStyle = s1.S1Kt.b_2(cb, false, 129226418);

        ChatComposables cia = ChatComposables.ChatIconAction;
        badgeTextStyle = s1.S1Kt.b_2(cia, false, -290736983);
    }
}

package com.renvonex.app.ui.screens.chat;

public abstract class ChatLambdaCache {
    /**
     * This is built once at class load, and every reader shares this same instance.
     */
    public static final s1.b_2 chatLambda = new s1.b_2(ChatMenuContent.DismissAction, false, -1652196918);
}

/*
 * Holds one ComposableLambda, created once at class load by s1.S1Kt.b_2 from
 * ChatMenuContent.DismissAction.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda chatLambda = s1.S1Kt.b_2(ChatMenuContent.DismissAction, false, -1652196918);
}

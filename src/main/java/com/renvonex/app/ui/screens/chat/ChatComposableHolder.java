/*
 * Holds one static composable lambda, made once at class load by s1.S1Kt.b_2 around
 * LoadingImagePlaceholder.INSTANCE.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatComposableHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda chatOverlayLambda = s1.S1Kt.b_2(LoadingImagePlaceholder.INSTANCE, false, 284858968);
}

/*
 * Wraps the shared ComentarioOpcionalLambda instance once in a static ComposableLambda under a
 * fixed key.
 */
package com.renvonex.app.ui.screens.reviews;

public abstract class ReviewsComposableConstants {
    public static final androidx.compose.runtime.internal.ComposableLambda comentarioOpcionalLambda = s1.S1Kt.b_2(ComentarioOpcionalLambda.instance, false, 1007592735);
}

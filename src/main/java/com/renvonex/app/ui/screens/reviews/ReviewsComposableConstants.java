package com.renvonex.app.ui.screens.reviews;

public abstract class ReviewsComposableConstants {
    /**
     * Built once at class load around the shared ComentarioOpcionalLambda instance.
     */
    public static final s1.b_2 comentarioOpcionalLambda = new s1.b_2(ComentarioOpcionalLambda.instance, false, 1007592735);
}

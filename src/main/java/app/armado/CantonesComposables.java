package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CantonesComposables {
    /**
     * Single cached composable wrapper. The last argument is its fixed key.
     */
    public static final ComposableLambda lambda1 = s1.S1Kt.b_2(ButtonContent.CANTONES_LAMBDA_1, false, 1085343405);
}

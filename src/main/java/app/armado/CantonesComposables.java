package app.armado;

import composition.ComposableLambda;

public abstract class CantonesComposables {
    /**
     * Single cached composable wrapper. The last argument is its fixed key.
     */
    public static final ComposableLambda lambda1 = new ComposableLambda(ButtonContent.CANTONES_LAMBDA_1, false, 1085343405);
}

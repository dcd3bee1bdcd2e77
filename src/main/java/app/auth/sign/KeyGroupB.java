package app.auth.sign;

import s1.ComposableLambda;

/**
 * Composable lambdas over AuthButtons bodies, each built once when the class loads.
 */
public abstract class KeyGroupB {
    public static final ComposableLambda keyA = new ComposableLambda(AuthButtons.i, false, 1165160889);
    public static final ComposableLambda keyB = new ComposableLambda(AuthButtons.j, false, 1153697000);
}

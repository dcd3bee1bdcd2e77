package app.auth.sign;

import s1.ComposableLambda;

/**
 * Composable lambdas over TermsScreen bodies, built once at class load.
 */
public abstract class KeyGroupF {
    public static final ComposableLambda keyA = new ComposableLambda(TermsScreen.l, false, 1566886879);
    public static final ComposableLambda keyB = new ComposableLambda(TermsScreen.m, false, -1829143425);
    public static final ComposableLambda keyC = new ComposableLambda(TermsScreen.n, false, 1259157530);
}

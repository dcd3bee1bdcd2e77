package app.auth.sign;

import s1.ComposableLambda;

/**
 * Composable lambdas that mix TermsScreen and AuthButtons bodies; each is built once at class load
 * and shared by all callers.
 */
public abstract class KeyGroupG {
    public static final ComposableLambda keyA = new ComposableLambda(TermsScreen.o, false, -1572032223);
    public static final ComposableLambda keyB = new ComposableLambda(AuthButtons.v, false, -619625740);
    public static final ComposableLambda keyC = new ComposableLambda(AuthButtons.w, false, 885926364);
    public static final ComposableLambda keyD = new ComposableLambda(AuthButtons.x, false, 1479415035);
    public static final ComposableLambda keyE = new ComposableLambda(TermsScreen.p, false, -1685845466);
    public static final ComposableLambda keyF = new ComposableLambda(TermsScreen.q, false, -981591843);
}

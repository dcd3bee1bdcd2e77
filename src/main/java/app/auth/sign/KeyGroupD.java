package app.auth.sign;

import s1.ComposableLambda;

/**
 * Composable lambdas over AuthButtons and TermsScreen bodies, each built once at class load and
 * shared.
 */
public abstract class KeyGroupD {
    public static final ComposableLambda keyA = new ComposableLambda(AuthButtons.k, false, 697450014);
    public static final ComposableLambda keyB = new ComposableLambda(AuthButtons.l, false, 378753143);
    public static final ComposableLambda keyC = new ComposableLambda(TermsScreen.i, false, -1905231600);
    public static final ComposableLambda keyD = new ComposableLambda(TermsScreen.j, false, -1669553425);
}

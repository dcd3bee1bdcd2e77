package app.auth.sign;

import s1.ComposableLambda;

/**
 * Ten composable lambdas built once at class load; every entry except keyJ wraps an AuthButtons
 * body.
 */
public abstract class KeyGroupE {
    public static final ComposableLambda keyA = new ComposableLambda(AuthButtons.m, false, 1746689332);
    public static final ComposableLambda keyB = new ComposableLambda(AuthButtons.n, false, 266152846);
    public static final ComposableLambda keyC = new ComposableLambda(AuthButtons.o, false, -1729288713);
    public static final ComposableLambda keyD = new ComposableLambda(AuthButtons.p, false, -27513184);
    public static final ComposableLambda keyE = new ComposableLambda(AuthButtons.q, false, -1536448554);
    public static final ComposableLambda keyF = new ComposableLambda(AuthButtons.r, false, -1937003183);
    public static final ComposableLambda keyG = new ComposableLambda(AuthButtons.s, false, -1070299471);
    public static final ComposableLambda keyH = new ComposableLambda(AuthButtons.t, false, -1613007168);
    public static final ComposableLambda keyI = new ComposableLambda(AuthButtons.u, false, 1596619977);
    /**
     * This is the only entry here built from a TermsScreen body.
     */
    public static final ComposableLambda keyJ = new ComposableLambda(TermsScreen.k_2, false, -1423167104);
}

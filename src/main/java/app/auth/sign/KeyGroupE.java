/*
 * Ten static composable lambdas created when the class loads. Nine wrap the AuthButtons lambdas m
 * through u, and one wraps TermsScreen.k_2. Each passes s1.S1Kt.b_2 the lambda, false and a
 * distinct literal integer key. All fields are final, so callers read the same instance every
 * time.
 */
package app.auth.sign;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyGroupE {
    public static final ComposableLambda keyA = s1.S1Kt.b_2(AuthButtons.m, false, 1746689332);
    public static final ComposableLambda keyB = s1.S1Kt.b_2(AuthButtons.n, false, 266152846);
    public static final ComposableLambda keyC = s1.S1Kt.b_2(AuthButtons.o, false, -1729288713);
    public static final ComposableLambda keyD = s1.S1Kt.b_2(AuthButtons.p, false, -27513184);
    public static final ComposableLambda keyE = s1.S1Kt.b_2(AuthButtons.q, false, -1536448554);
    public static final ComposableLambda keyF = s1.S1Kt.b_2(AuthButtons.r, false, -1937003183);
    public static final ComposableLambda keyG = s1.S1Kt.b_2(AuthButtons.s, false, -1070299471);
    public static final ComposableLambda keyH = s1.S1Kt.b_2(AuthButtons.t, false, -1613007168);
    public static final ComposableLambda keyI = s1.S1Kt.b_2(AuthButtons.u, false, 1596619977);
    public static final ComposableLambda keyJ = s1.S1Kt.b_2(TermsScreen.k_2, false, -1423167104);
}

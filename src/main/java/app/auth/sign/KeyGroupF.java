/*
 * Three static composable lambdas created at class load, each wrapping a TermsScreen lambda
 * together with false and its own fixed integer key.
 */
package app.auth.sign;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyGroupF {
    public static final ComposableLambda keyA = s1.S1Kt.b_2(TermsScreen.l, false, 1566886879);
    public static final ComposableLambda keyB = s1.S1Kt.b_2(TermsScreen.m, false, -1829143425);
    public static final ComposableLambda keyC = s1.S1Kt.b_2(TermsScreen.n, false, 1259157530);
}

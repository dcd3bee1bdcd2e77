/*
 * Four static composable lambdas built once at class load by s1.S1Kt.b_2, two from AuthButtons
 * lambdas and two from TermsScreen lambdas, each with a false flag and its own fixed integer key.
 */
package app.auth.sign;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyGroupD {
    public static final ComposableLambda keyA = s1.S1Kt.b_2(AuthButtons.k, false, 697450014);
    public static final ComposableLambda keyB = s1.S1Kt.b_2(AuthButtons.l, false, 378753143);
    public static final ComposableLambda keyC = s1.S1Kt.b_2(TermsScreen.i, false, -1905231600);
    public static final ComposableLambda keyD = s1.S1Kt.b_2(TermsScreen.j, false, -1669553425);
}

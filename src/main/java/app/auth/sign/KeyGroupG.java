/*
 * Six static composable lambdas created at class load by s1.S1Kt.b_2. Three wrap the TermsScreen
 * lambdas o, p and q, and three wrap the AuthButtons lambdas v, w and x, each with false and a
 * distinct fixed integer key.
 */
package app.auth.sign;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyGroupG {
    public static final ComposableLambda keyA = s1.S1Kt.b_2(TermsScreen.o, false, -1572032223);
    public static final ComposableLambda keyB = s1.S1Kt.b_2(AuthButtons.v, false, -619625740);
    public static final ComposableLambda keyC = s1.S1Kt.b_2(AuthButtons.w, false, 885926364);
    public static final ComposableLambda keyD = s1.S1Kt.b_2(AuthButtons.x, false, 1479415035);
    public static final ComposableLambda keyE = s1.S1Kt.b_2(TermsScreen.p, false, -1685845466);
    public static final ComposableLambda keyF = s1.S1Kt.b_2(TermsScreen.q, false, -981591843);
}

/*
 * Two static composable lambdas, each built once at class load from an AuthButtons lambda and a
 * fixed integer key.
 */
package app.auth.sign;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyGroupB {
    public static final ComposableLambda keyA = s1.S1Kt.b_2(AuthButtons.i, false, 1165160889);
    public static final ComposableLambda keyB = s1.S1Kt.b_2(AuthButtons.j, false, 1153697000);
}

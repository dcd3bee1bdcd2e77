/*
 * Keeps two ComposableLambda values built at class load: DialogStateText from
 * RedScreenContent2.backIcon7 and RetryButtonC from DialogButtons.RetryButtonC, each with false
 * and a fixed key.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedEstiloKeysE {

    public static final androidx.compose.runtime.internal.ComposableLambda DialogStateText;
    public static final androidx.compose.runtime.internal.ComposableLambda RetryButtonC;

    static {
        DialogStateText = s1.S1Kt.b_2(
                RedScreenContent2.backIcon7,
                false, -1812925683
        );
        RetryButtonC = s1.S1Kt.b_2(
                DialogButtons.RetryButtonC,
                false, -37427942
        );
    }
}

/*
 * Builds four composable lambdas once, in the static initializer. Each is made by passing an
 * existing content object, false and a fixed integer to s1.S1Kt.b_2. The fields are final static,
 * so every read returns the same instance.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedPrimaryLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;

    static {
        // The first two lambdas wrap RedScreenContent2 values; the last two wrap Function3 values
        // from DialogButtons.
        RedScreenContent2 primaryFirst = RedScreenContent2.emptyContent5;
        firstLambda = s1.S1Kt.b_2(primaryFirst, false, 890513238);
        RedScreenContent2 primarySecond = RedScreenContent2.volverIcon5;
        secondLambda = s1.S1Kt.b_2(primarySecond, false, -816860490);
        kotlin.jvm.functions.Function3 primaryThird = DialogButtons.WhatsAppButton;
        thirdLambda = s1.S1Kt.b_2(primaryThird, false, 53572653);
        kotlin.jvm.functions.Function3 primaryFourth = DialogButtons.CopyLinkOutlinedButton;
        fourthLambda = s1.S1Kt.b_2(primaryFourth, false, -1139569557);
    }
}

package com.renvonex.app.ui.screens.red;

/**
 * Builds six composable lambdas once, in the static initializer. Each is made by passing an
 * existing content object, false and a fixed integer to s1.S1Kt.b_2. Since the fields are final
 * static, every read returns the same instance.
 */
public abstract class RedSecondaryLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda sixthLambda;

    static {
        // Only the first lambda wraps a DialogButtons Function3. The other five wrap
        // RedScreenContent2 values: two titles and three back icons.
        kotlin.jvm.functions.Function3 secondaryFirst = DialogButtons.RetryTextButtonD;
        firstLambda = s1.S1Kt.b_2(secondaryFirst, false, 1155432064);
        RedScreenContent2 secondarySecond = RedScreenContent2.tituloDeLaEntradaTitle;
        secondLambda = s1.S1Kt.b_2(secondarySecond, false, 313866537);
        RedScreenContent2 secondaryThird = RedScreenContent2.manosVolverIcon;
        thirdLambda = s1.S1Kt.b_2(secondaryThird, false, -1392324151);
        RedScreenContent2 secondaryFourth = RedScreenContent2.manosVolverIcon2;
        fourthLambda = s1.S1Kt.b_2(secondaryFourth, false, -1110879539);
        RedScreenContent2 secondaryFifth = RedScreenContent2.tituloDelHiloTitle;
        fifthLambda = s1.S1Kt.b_2(secondaryFifth, false, 1108743537);
        RedScreenContent2 secondarySixth = RedScreenContent2.manosVolverIcon3;
        // Each call uses a different integer; the six values are all distinct.
        sixthLambda = s1.S1Kt.b_2(secondarySixth, false, 930754769);
    }
}

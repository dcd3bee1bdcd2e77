package com.renvonex.app.ui.screens.red;

public abstract class RedSecondaryLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda sixthLambda;

    static {
        RedExtraLambdas secondaryFirst = RedExtraLambdas.SECONDARY_FIRST;
        firstLambda = s1.S1Kt.b_2(secondaryFirst, false, 1155432064);
        RedContentLambdas secondarySecond = RedContentLambdas.SECONDARY_SECOND;
        secondLambda = s1.S1Kt.b_2(secondarySecond, false, 313866537);
        RedContentLambdas secondaryThird = RedContentLambdas.SECONDARY_THIRD;
        thirdLambda = s1.S1Kt.b_2(secondaryThird, false, -1392324151);
        RedContentLambdas secondaryFourth = RedContentLambdas.SECONDARY_FOURTH;
        fourthLambda = s1.S1Kt.b_2(secondaryFourth, false, -1110879539);
        RedContentLambdas secondaryFifth = RedContentLambdas.SECONDARY_FIFTH;
        fifthLambda = s1.S1Kt.b_2(secondaryFifth, false, 1108743537);
        RedContentLambdas secondarySixth = RedContentLambdas.SECONDARY_SIXTH;
        sixthLambda = s1.S1Kt.b_2(secondarySixth, false, 930754769);
    }
}

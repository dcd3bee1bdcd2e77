package com.renvonex.app.ui.screens.red;

public abstract class RedPrimaryLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;

    static {
        RedContentLambdas primaryFirst = RedContentLambdas.PRIMARY_FIRST;
        firstLambda = s1.S1Kt.b_2(primaryFirst, false, 890513238);
        RedContentLambdas primarySecond = RedContentLambdas.PRIMARY_SECOND;
        secondLambda = s1.S1Kt.b_2(primarySecond, false, -816860490);
        RedExtraLambdas primaryThird = RedExtraLambdas.PRIMARY_THIRD;
        thirdLambda = s1.S1Kt.b_2(primaryThird, false, 53572653);
        RedExtraLambdas primaryFourth = RedExtraLambdas.PRIMARY_FOURTH;
        fourthLambda = s1.S1Kt.b_2(primaryFourth, false, -1139569557);
    }
}

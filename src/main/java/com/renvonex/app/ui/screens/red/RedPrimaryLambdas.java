package com.renvonex.app.ui.screens.red;

public abstract class RedPrimaryLambdas {
    public static final s1.b_2 firstLambda;
    public static final s1.b_2 secondLambda;
    public static final s1.b_2 thirdLambda;
    public static final s1.b_2 fourthLambda;

    static {
        RedContentLambdas primaryFirst = RedContentLambdas.PRIMARY_FIRST;
        firstLambda = new s1.b_2(primaryFirst, false, 890513238);
        RedContentLambdas primarySecond = RedContentLambdas.PRIMARY_SECOND;
        secondLambda = new s1.b_2(primarySecond, false, -816860490);
        RedExtraLambdas primaryThird = RedExtraLambdas.PRIMARY_THIRD;
        thirdLambda = new s1.b_2(primaryThird, false, 53572653);
        RedExtraLambdas primaryFourth = RedExtraLambdas.PRIMARY_FOURTH;
        fourthLambda = new s1.b_2(primaryFourth, false, -1139569557);
    }
}

package com.renvonex.app.ui.screens.red;

public abstract class RedSecondaryLambdas {
    public static final s1.b_2 firstLambda;
    public static final s1.b_2 secondLambda;
    public static final s1.b_2 thirdLambda;
    public static final s1.b_2 fourthLambda;
    public static final s1.b_2 fifthLambda;
    public static final s1.b_2 sixthLambda;

    static {
        RedExtraLambdas secondaryFirst = RedExtraLambdas.SECONDARY_FIRST;
        firstLambda = new s1.b_2(secondaryFirst, false, 1155432064);
        RedContentLambdas secondarySecond = RedContentLambdas.SECONDARY_SECOND;
        secondLambda = new s1.b_2(secondarySecond, false, 313866537);
        RedContentLambdas secondaryThird = RedContentLambdas.SECONDARY_THIRD;
        thirdLambda = new s1.b_2(secondaryThird, false, -1392324151);
        RedContentLambdas secondaryFourth = RedContentLambdas.SECONDARY_FOURTH;
        fourthLambda = new s1.b_2(secondaryFourth, false, -1110879539);
        RedContentLambdas secondaryFifth = RedContentLambdas.SECONDARY_FIFTH;
        fifthLambda = new s1.b_2(secondaryFifth, false, 1108743537);
        RedContentLambdas secondarySixth = RedContentLambdas.SECONDARY_SIXTH;
        sixthLambda = new s1.b_2(secondarySixth, false, 930754769);
    }
}

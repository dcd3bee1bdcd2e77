package com.renvonex.app.ui.screens.chat;

/**
 * Three shared s1.b_2 instances, one per ProfileActionLambda constant, built once when the class
 * loads. Each takes a different numeric argument.
 */
public abstract class ChatLambdaHolder {
    public static final s1.b_2 primaryLambda;
    public static final s1.b_2 secondaryLambda;
    public static final s1.b_2 tertiaryLambda;

    static {
        ProfileActionLambda profileActionLambda = ProfileActionLambda.primary;
        s1.b_2 composableLambdaImpl = new s1.b_2(profileActionLambda, false, 1170220834);
        primaryLambda = composableLambdaImpl;
        ProfileActionLambda profileActionLambda2 = ProfileActionLambda.secondary;
        s1.b_2 composableLambdaImpl2 = new s1.b_2(profileActionLambda2, false, 1248341923);
        secondaryLambda = composableLambdaImpl2;
        ProfileActionLambda profileActionLambda3 = ProfileActionLambda.tertiary;
        s1.b_2 composableLambdaImpl3 = new s1.b_2(profileActionLambda3, false, -608610100);
        tertiaryLambda = composableLambdaImpl3;
    }
}

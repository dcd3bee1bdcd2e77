package com.renvonex.app.ui.screens.chat;

/**
 * Three shared s1.b_2 instances, one per ProfileActionLambda constant, built once when the class
 * loads. Each takes a different numeric argument.
 */
public abstract class ChatLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryLambda;

    static {
        ProfileActionLambda profileActionLambda = ProfileActionLambda.primary;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = s1.S1Kt.b_2(profileActionLambda, false, 1170220834);
        primaryLambda = composableLambdaImpl;
        ProfileActionLambda profileActionLambda2 = ProfileActionLambda.secondary;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = s1.S1Kt.b_2(profileActionLambda2, false, 1248341923);
        secondaryLambda = composableLambdaImpl2;
        ProfileActionLambda profileActionLambda3 = ProfileActionLambda.tertiary;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl3 = s1.S1Kt.b_2(profileActionLambda3, false, -608610100);
        tertiaryLambda = composableLambdaImpl3;
    }
}

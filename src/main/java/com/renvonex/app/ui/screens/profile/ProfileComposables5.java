package com.renvonex.app.ui.screens.profile;

/**
 * Six s1.b_2 instances are built once in the static initializer, each with its own key as the third
 * argument. Their bodies are ProfileScreenLambdas kinds 0-5 (this holder's lambdas 1-6: R8 orders a
 * merged lambda class by the original class names).
 */
public abstract class ProfileComposables5 {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1642088643;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1718331747;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1249946885;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1394356580;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1538766275;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1683175970;

    static {
        ProfileScreenLambdas block1 = ProfileScreenLambdas.verificationDialog;
        lambda$1642088643 = s1.S1Kt.b_2(block1, false, 1642088643);
        ProfileScreenLambdas block2 = ProfileScreenLambdas.emptyIcon;
        lambda$1718331747 = s1.S1Kt.b_2(block2, false, 1718331747);
        ProfileScreenLambdas block3 = ProfileScreenLambdas.bannerText;
        lambda$1249946885 = s1.S1Kt.b_2(block3, false, 1249946885);
        ProfileScreenLambdas block4 = ProfileScreenLambdas.profileIcon;
        lambda$1394356580 = s1.S1Kt.b_2(block4, false, 1394356580);
        ProfileScreenLambdas block5 = ProfileScreenLambdas.alertIcon;
        lambda$1538766275 = s1.S1Kt.b_2(block5, false, 1538766275);
        ProfileScreenLambdas block6 = ProfileScreenLambdas.warningIcon;
        lambda$1683175970 = s1.S1Kt.b_2(block6, false, 1683175970);
    }
}

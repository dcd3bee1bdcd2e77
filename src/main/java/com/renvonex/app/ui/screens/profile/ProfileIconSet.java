package com.renvonex.app.ui.screens.profile;

/**
 * The icons are built once in the static initializer and shared by every caller. Each gets its own
 * third-argument value, and only iconD takes its content from PerfilFiscalLambdas (the rest are
 * ProfileScreenLambdas kinds 15-20, in R8's merged order).
 */
public abstract class ProfileIconSet {
    public static final androidx.compose.runtime.internal.ComposableLambda iconA;
    public static final androidx.compose.runtime.internal.ComposableLambda iconB;
    public static final androidx.compose.runtime.internal.ComposableLambda iconC;
    public static final androidx.compose.runtime.internal.ComposableLambda iconD;
    public static final androidx.compose.runtime.internal.ComposableLambda iconE;
    public static final androidx.compose.runtime.internal.ComposableLambda iconF;
    public static final androidx.compose.runtime.internal.ComposableLambda iconG;

    static {
        iconA = s1.S1Kt.b_2(ProfileScreenLambdas.conditionalSpacer, false, 706966269);
        iconB = s1.S1Kt.b_2(ProfileScreenLambdas.spinnerIcon, false, -798241891);
        iconC = s1.S1Kt.b_2(ProfileScreenLambdas.numberLabel, false, -482275002);
        iconD = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelarAtenuado(), false, -1325560711);
        iconE = s1.S1Kt.b_2(ProfileScreenLambdas.zeroCodeText, false, 43293131);
        iconF = s1.S1Kt.b_2(ProfileScreenLambdas.countrySearchHint, false, -1720118887);
        iconG = s1.S1Kt.b_2(ProfileScreenLambdas.mapIcon, false, 618701496);
    }
}

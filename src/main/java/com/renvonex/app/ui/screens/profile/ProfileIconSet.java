package com.renvonex.app.ui.screens.profile;

/**
 * The icons are built once in the static initializer and shared by every caller. Each gets its own
 * third-argument value, and only iconD takes its content from PerfilFiscalLambdas.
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
        iconA = s1.S1Kt.b_2(ProfileScreenLambdas.iconAContent, false, 706966269);
        iconB = s1.S1Kt.b_2(ProfileScreenLambdas.iconBContent, false, -798241891);
        iconC = s1.S1Kt.b_2(ProfileScreenLambdas.iconCContent, false, -482275002);
        iconD = s1.S1Kt.b_2(PerfilFiscalLambdas.iconDContent, false, -1325560711);
        iconE = s1.S1Kt.b_2(ProfileScreenLambdas.iconEContent, false, 43293131);
        iconF = s1.S1Kt.b_2(ProfileScreenLambdas.iconFContent, false, -1720118887);
        iconG = s1.S1Kt.b_2(ProfileScreenLambdas.iconGContent, false, 618701496);
    }
}

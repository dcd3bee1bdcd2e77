package com.renvonex.app.ui.screens.profile;

/**
 * The icons are built once in the static initializer and shared by every caller. Each gets its own
 * third-argument value, and only iconD takes its content from PerfilFiscalLambdas.
 */
public abstract class ProfileIconSet {
    public static final s1.b_2 iconA;
    public static final s1.b_2 iconB;
    public static final s1.b_2 iconC;
    public static final s1.b_2 iconD;
    public static final s1.b_2 iconE;
    public static final s1.b_2 iconF;
    public static final s1.b_2 iconG;

    static {
        iconA = new s1.b_2(ProfileScreenLambdas.iconAContent, false, 706966269);
        iconB = new s1.b_2(ProfileScreenLambdas.iconBContent, false, -798241891);
        iconC = new s1.b_2(ProfileScreenLambdas.iconCContent, false, -482275002);
        iconD = new s1.b_2(PerfilFiscalLambdas.iconDContent, false, -1325560711);
        iconE = new s1.b_2(ProfileScreenLambdas.iconEContent, false, 43293131);
        iconF = new s1.b_2(ProfileScreenLambdas.iconFContent, false, -1720118887);
        iconG = new s1.b_2(ProfileScreenLambdas.iconGContent, false, 618701496);
    }
}

package com.renvonex.app.ui.screens.profile;

/**
 * Composable lambda singletons of the profile screen, named after their Compose group key.
 */
public abstract class ProfileSheetContent {

    /**
     * Each field pairs a content body with the same number that appears in its name. A leading
     * underscore in the name stands for a minus sign, so lambda_1196900893 is built with
     * -1196900893.
     */
    public static final s1.b_2 lambda25783619;

    public static final s1.b_2 lambda_1196900893;

    public static final s1.b_2 lambda1298423062;

    public static final s1.b_2 lambda1675836991;

    public static final s1.b_2 lambda_994054882;

    public static final s1.b_2 lambda_243118151;

    public static final s1.b_2 lambda1514154344;

    public static final s1.b_2 lambda1880599081;

    public static final s1.b_2 lambda_199984597;

    public static final s1.b_2 lambda376958640;

    public static final s1.b_2 lambda_663333199;

    public static final s1.b_2 lambda_613244367;

    public static final s1.b_2 lambda1400601011;

    public static final s1.b_2 lambda1792270584;

    static {
        // Keep the name and the number in step when adding an entry. Bodies come from both
        // ProfileScreenLambdas and PerfilFiscalLambdas.
        lambda25783619 = new s1.b_2(ProfileScreenLambdas.content25783619, false, 25783619);
        lambda_1196900893 = new s1.b_2(ProfileScreenLambdas.content_1196900893, false, -1196900893);
        lambda1298423062 = new s1.b_2(PerfilFiscalLambdas.content1298423062, false, 1298423062);
        lambda1675836991 = new s1.b_2(PerfilFiscalLambdas.content1675836991, false, 1675836991);
        lambda_994054882 = new s1.b_2(PerfilFiscalLambdas.content_994054882, false, -994054882);
        lambda_243118151 = new s1.b_2(PerfilFiscalLambdas.content_243118151, false, -243118151);
        lambda1514154344 = new s1.b_2(PerfilFiscalLambdas.content1514154344, false, 1514154344);
        lambda1880599081 = new s1.b_2(PerfilFiscalLambdas.content1880599081, false, 1880599081);
        lambda_199984597 = new s1.b_2(PerfilFiscalLambdas.content_199984597, false, -199984597);
        lambda376958640 = new s1.b_2(ProfileScreenLambdas.content376958640, false, 376958640);
        lambda_663333199 = new s1.b_2(ProfileScreenLambdas.content_663333199, false, -663333199);
        lambda_613244367 = new s1.b_2(PerfilFiscalLambdas.content_613244367, false, -613244367);
        lambda1400601011 = new s1.b_2(PerfilFiscalLambdas.content1400601011, false, 1400601011);
        lambda1792270584 = new s1.b_2(ProfileScreenLambdas.content1792270584, false, 1792270584);
    }
}

package com.renvonex.app.ui.screens.red;

/**
 * Four shared instances for the loading, success, header and footer texts, built once at class
 * load, each with its own int.
 */
public abstract class LoadServiceProvidersContinuation {

    public static final s1.b_2 FooterStateText;
    public static final s1.b_2 HeaderStateText;
    public static final s1.b_2 LoadingStateText;
    public static final s1.b_2 SuccessStateText;

    static {
        LoadingStateText = new s1.b_2(
                RedScreenContent2.LoadingStateText,
                false, 586681243
        );
        SuccessStateText = new s1.b_2(
                RedScreenContent2.SuccessStateText,
                false, -1962107845
        );
        HeaderStateText = new s1.b_2(
                RedScreenContent2.HeaderStateText,
                false, -1737097317
        );
        FooterStateText = new s1.b_2(
                RedScreenContent2.FooterStateText,
                false, -785265478
        );
    }
}

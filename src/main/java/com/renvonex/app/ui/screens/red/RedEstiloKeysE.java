package com.renvonex.app.ui.screens.red;

/**
 * Two shared instances built once at class load, each with its own int.
 */
public abstract class RedEstiloKeysE {

    public static final s1.b_2 DialogStateText;
    public static final s1.b_2 RetryButtonC;

    static {
        DialogStateText = new s1.b_2(
                RedScreenContent2.DialogStateText,
                false, -1812925683
        );
        RetryButtonC = new s1.b_2(
                DialogButtons.RetryButtonC,
                false, -37427942
        );
    }
}

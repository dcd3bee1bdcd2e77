package com.renvonex.app.ui.screens.red;

/**
 * Two shared instances built once at class load, each with its own int.
 */
public abstract class RedEstiloKeysC {

    public static final s1.b_2 NotKnowOutlinedButton;
    public static final s1.b_2 WeKnowEachOtherButton;

    static {
        WeKnowEachOtherButton = new s1.b_2(
                DialogButtons.WeKnowEachOtherButton,
                false, -127370576
        );
        NotKnowOutlinedButton = new s1.b_2(
                DialogButtons.NotKnowOutlinedButton,
                false, 1728163634
        );
    }
}

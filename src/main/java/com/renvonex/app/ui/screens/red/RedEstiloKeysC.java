/*
 * Keeps two ComposableLambda values, WeKnowEachOtherButton and NotKnowOutlinedButton, each built
 * once at class load from the DialogButtons lambda of the same name with false and a fixed key.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedEstiloKeysC {

    public static final androidx.compose.runtime.internal.ComposableLambda NotKnowOutlinedButton;
    public static final androidx.compose.runtime.internal.ComposableLambda WeKnowEachOtherButton;

    static {
        WeKnowEachOtherButton = s1.S1Kt.b_2(
                DialogButtons.WeKnowEachOtherButton,
                false, -127370576
        );
        NotKnowOutlinedButton = s1.S1Kt.b_2(
                DialogButtons.NotKnowOutlinedButton,
                false, 1728163634
        );
    }
}

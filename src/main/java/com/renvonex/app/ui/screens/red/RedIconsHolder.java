/*
 * Holds one ComposableLambda, built at class load from DialogButtons.SendLinkOutlinedButton with a
 * fixed key.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedIconsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda SendLinkOutlinedButton = s1.S1Kt.b_2(
            DialogButtons.SendLinkOutlinedButton, false, -2035127417
    );
}

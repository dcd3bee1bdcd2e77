package com.renvonex.app.ui.screens.red;

/**
 * Three s1.b_2 instances built once at class load. Each pairs a content object with false and its
 * own fixed int.
 */
public abstract class RedTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle;

    static {
        DialogButtons dialogButtons = DialogButtons.PrimaryContent;
        boolean z = false;
        primaryStyle = s1.S1Kt.b_2(dialogButtons, z, -1903219416);
        RedScreenContent2 screenContent2 = RedScreenContent2.SecondaryContent;
        secondaryStyle = s1.S1Kt.b_2(screenContent2, z, 620448951);
        DialogButtons dialogButtons2 = DialogButtons.TertiaryContent;
        tertiaryStyle = s1.S1Kt.b_2(dialogButtons2, z, -467706877);
    }
}

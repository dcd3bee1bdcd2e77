/*
 * Three composable lambdas built together when the class is first used, and shared afterwards.
 * Each is made by passing a content object, false and its own int to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle;

    static {
        // Static fields of DialogButtons and RedScreenContent2 are read here, so those classes are
        // initialized from inside this block.
        kotlin.jvm.functions.Function3 dialogButtons = DialogButtons.ChooseSomeoneTextButton;
        boolean z = false;
        primaryStyle = s1.S1Kt.b_2(dialogButtons, z, -1903219416);
        RedScreenContent2 screenContent2 = RedScreenContent2.buscarPorNombreTitle;
        secondaryStyle = s1.S1Kt.b_2(screenContent2, z, 620448951);
        kotlin.jvm.functions.Function3 dialogButtons2 = DialogButtons.ChooseTextButton;
        tertiaryStyle = s1.S1Kt.b_2(dialogButtons2, z, -467706877);
    }
}

/*
 * Static holders for six composable lambdas. All six are created together during class
 * initialization, on the first reference to any field, and are then shared by every caller.
 */
package com.renvonex.app.ui.screens.red;

/**
 * Six s1.b_2 instances built once at class load. Each pairs a content object from
 * RedScreenContent2, DialogButtons or RedButtonLambda with false and its own fixed int.
 */
public abstract class RedChipStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda disabledStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda focusedStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda pressedStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda selectedStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda unselectedStyle;

    static {
        // The same false flag goes to all six calls.
        boolean z = false;
        // The content objects are read from static fields of RedScreenContent2 and DialogButtons
        // and from RedButtonLambda getters. Those classes are initialized from inside this block
        // when needed, so a cycle back to RedChipStyles would see null fields.
        RedScreenContent2 redScreenContent2 = RedScreenContent2.ayudaDelCampoText;
        // Each call gets its own distinct int constant, so changing one value affects only its own
        // field.
        selectedStyle = s1.S1Kt.b_2(redScreenContent2, z, -2101171767);
        kotlin.jvm.functions.Function3 dialogButtons = DialogButtons.ClosingButton;
        unselectedStyle = s1.S1Kt.b_2(dialogButtons, z, -1569091318);
        kotlin.jvm.functions.Function3 dialogButtons2 = DialogButtons.NotNowTextButton;
        disabledStyle = s1.S1Kt.b_2(dialogButtons2, z, -1016638377);
        kotlin.jvm.functions.Function3 dialogButtons3 = DialogButtons.VerifyButton;
        errorStyle = s1.S1Kt.b_2(dialogButtons3, z, 1201035488);
        // The two RedButtonLambda values come from the Companion getters getMasTarde and getListo
        // rather than from static fields.
        RedButtonLambda fiscalRepository = RedButtonLambda.Companion.getMasTarde();
        focusedStyle = s1.S1Kt.b_2(fiscalRepository, z, -274353582);
        RedButtonLambda fiscalRepository2 = RedButtonLambda.Companion.getListo();
        pressedStyle = s1.S1Kt.b_2(fiscalRepository2, z, 1053415259);
    }
}

/*
 * Builds six ComposableLambda constants in one static block, each from a content object passed to
 * s1.S1Kt.b_2 with false and a distinct int. The first four wrap RedScreenContent2 members,
 * alternating between title and back-icon content, and the last two wrap DialogButtons.ListoButton
 * and ListoButtonAlt.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLambdaHolderC {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;

    static {
        // Assignments run in this order on first use of the class; if any content class fails to
        // initialize, the static block throws and none of the six fields becomes usable.
        RedScreenContent2 holderCFirstContent = RedScreenContent2.conectarEnPersonaTitle;
        lambda1 = s1.S1Kt.b_2(holderCFirstContent, false, -383915350);
        RedScreenContent2 holderCSecondContent = RedScreenContent2.backIcon2;
        lambda2 = s1.S1Kt.b_2(holderCSecondContent, false, 946519562);
        RedScreenContent2 holderCThirdContent = RedScreenContent2.conectarEnPersonaTitle2;
        lambda3 = s1.S1Kt.b_2(holderCThirdContent, false, 1374036715);
        RedScreenContent2 holderCFourthContent = RedScreenContent2.backIcon3;
        lambda4 = s1.S1Kt.b_2(holderCFourthContent, false, -1109768629);
        kotlin.jvm.functions.Function3 listoButton = DialogButtons.ListoButton;
        lambda5 = s1.S1Kt.b_2(listoButton, false, 612583507);
        kotlin.jvm.functions.Function3 listoButtonAlt = DialogButtons.ListoButtonAlt;
        lambda6 = s1.S1Kt.b_2(listoButtonAlt, false, -1866896300);
    }
}

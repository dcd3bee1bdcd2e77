/*
 * Seven ComposableLambda constants built once when the class initializes, each through s1.S1Kt.b_2
 * with a content object, false and its own fixed integer. Four take their content from
 * RedScreenContent2 and three from DialogButtons.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RedLiteralKeysD {
    /**
     * The static blocks run in source order, so keyA is set before keyB and so on. A failure in
     * any block stops the whole class from initializing.
     */
    public static final ComposableLambda keyA;

    static {
        keyA = s1.S1Kt.b_2(RedScreenContent2.emptyContent3, false, -1628835029);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = s1.S1Kt.b_2(RedScreenContent2.volverIcon3, false, -1317389365);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = s1.S1Kt.b_2(DialogButtons.RetryTextButtonA, false, -1673990293);
    }

    public static final ComposableLambda keyD;

    static {
        keyD = s1.S1Kt.b_2(RedScreenContent2.emptyContent4, false, 1492934352);
    }

    public static final ComposableLambda keyE;

    static {
        keyE = s1.S1Kt.b_2(RedScreenContent2.volverIcon4, false, 237979504);
    }

    public static final ComposableLambda keyF;

    static {
        keyF = s1.S1Kt.b_2(DialogButtons.RetryTextButtonB, false, -1280354715);
    }

    public static final ComposableLambda keyG;

    static {
        keyG = s1.S1Kt.b_2(DialogButtons.RetryTextButtonC, false, 1231538530);
    }
}

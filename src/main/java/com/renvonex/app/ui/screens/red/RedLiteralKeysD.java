package com.renvonex.app.ui.screens.red;

import composable.ComposableLambda;

/**
 * Lambdas built once at class load and shared by every use. Each keeps the fixed int key given
 * here.
 */
public abstract class RedLiteralKeysD {
    public static final ComposableLambda keyA;

    static {
        keyA = new ComposableLambda(RedScreenContent2.tertiary, false, -1628835029);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = new ComposableLambda(RedScreenContent2.quaternary, false, -1317389365);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = new ComposableLambda(DialogButtons.RetryTextButtonA, false, -1673990293);
    }

    public static final ComposableLambda keyD;

    static {
        keyD = new ComposableLambda(RedScreenContent2.quinary, false, 1492934352);
    }

    public static final ComposableLambda keyE;

    static {
        keyE = new ComposableLambda(RedScreenContent2.senary, false, 237979504);
    }

    public static final ComposableLambda keyF;

    static {
        keyF = new ComposableLambda(DialogButtons.RetryTextButtonB, false, -1280354715);
    }

    public static final ComposableLambda keyG;

    static {
        keyG = new ComposableLambda(DialogButtons.RetryTextButtonC, false, 1231538530);
    }
}

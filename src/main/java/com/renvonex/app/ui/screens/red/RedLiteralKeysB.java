package com.renvonex.app.ui.screens.red;

import composable.ComposableLambda;

/**
 * Shared dialog-button lambdas, created once at class load. Each int is that lambda's fixed key.
 */
public abstract class RedLiteralKeysB {
    public static final ComposableLambda keyA;

    static {
        keyA = new ComposableLambda(DialogButtons.CloseTextButton, false, -1118913905);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = new ComposableLambda(DialogButtons.RetryFilledButton, false, 134067453);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = new ComposableLambda(DialogButtons.CloseTextButtonAlt, false, -1955708848);
    }
}

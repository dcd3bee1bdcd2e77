package com.renvonex.app.ui.screens.red;

import composable.ComposableLambda;

/**
 * Lambdas built once at class load and shared. Each int is a fixed key distinct from the other
 * fields' keys.
 */
public abstract class RedLiteralKeysC {
    public static final ComposableLambda keyA;

    static {
        keyA = new ComposableLambda(RedScreenContent2.primary, false, 799375027);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = new ComposableLambda(RedScreenContent2.secondary, false, 1389397843);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = new ComposableLambda(DialogButtons.WhatsAppShareButton, false, -1855695108);
    }

    public static final ComposableLambda keyD;

    static {
        keyD = new ComposableLambda(DialogButtons.CopyMessageOutlinedButton, false, -1108429058);
    }
}

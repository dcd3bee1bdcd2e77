/*
 * Three ComposableLambda constants, each made once at class initialization by passing a
 * DialogButtons content object, false and a fixed integer to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RedLiteralKeysB {
    public static final ComposableLambda keyA;

    static {
        keyA = s1.S1Kt.b_2(DialogButtons.CloseTextButton, false, -1118913905);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = s1.S1Kt.b_2(DialogButtons.RetryFilledButton, false, 134067453);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = s1.S1Kt.b_2(DialogButtons.CloseTextButtonAlt, false, -1955708848);
    }
}

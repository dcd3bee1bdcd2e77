/*
 * Four ComposableLambda constants, each built once at class initialization through s1.S1Kt.b_2
 * with false and its own fixed integer. Two take their content from RedScreenContent2 and two from
 * DialogButtons entries.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RedLiteralKeysC {
    public static final ComposableLambda keyA;

    static {
        keyA = s1.S1Kt.b_2(RedScreenContent2.emptyContent2, false, 799375027);
    }

    public static final ComposableLambda keyB;

    static {
        keyB = s1.S1Kt.b_2(RedScreenContent2.volverIcon2, false, 1389397843);
    }

    public static final ComposableLambda keyC;

    static {
        keyC = s1.S1Kt.b_2(DialogButtons.WhatsAppShareButton, false, -1855695108);
    }

    public static final ComposableLambda keyD;

    static {
        keyD = s1.S1Kt.b_2(DialogButtons.CopyMessageOutlinedButton, false, -1108429058);
    }
}

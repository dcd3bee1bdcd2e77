/*
 * Builds two ComposableLambda constants once at class load. Each passes one object (from
 * RedButtonLambda.Companion.getMasOpciones() or RedScreenTexts.content), false and its own integer
 * key to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda fiscalContent;
    public static final androidx.compose.runtime.internal.ComposableLambda textsContent;

    static {
        RedButtonLambda fiscalRepository = RedButtonLambda.Companion.getMasOpciones();
        fiscalContent = s1.S1Kt.b_2(fiscalRepository, false, 484957793);
        RedScreenTexts redScreenTexts = RedScreenTexts.content;
        textsContent = s1.S1Kt.b_2(redScreenTexts, false, 480093567);
    }
}

package com.renvonex.app.ui.screens.red;

/**
 * Both shared wrappers are built once at class load, each with false and its own fixed integer.
 */
public abstract class RedLambdas {
    public static final s1.b_2 fiscalContent;
    public static final s1.b_2 textsContent;

    static {
        FiscalRepository fiscalRepository = FiscalRepository.content;
        fiscalContent = new s1.b_2(fiscalRepository, false, 484957793);
        RedScreenTexts redScreenTexts = RedScreenTexts.content;
        textsContent = new s1.b_2(redScreenTexts, false, 480093567);
    }
}

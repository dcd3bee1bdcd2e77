/*
 * Builds a table from PhoneAuthStep ordinals to switch case numbers: ENTER_PHONE is 1, ENTER_OTP
 * is 2 and SUCCESS is 3. Any other constant keeps 0, and a constant missing at run time is skipped
 * through the caught NoSuchFieldError. The table is sized and indexed from PhoneAuthStep.values().
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.PhoneAuthStep;

public abstract class PhoneVerificationStepMappings {
    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$PhoneVerificationStep;

    static {
        int[] mapping = new int[PhoneAuthStep.values().length];
        try {
            mapping[PhoneAuthStep.ENTER_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PhoneAuthStep.ENTER_OTP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PhoneAuthStep.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renvonex$app$viewmodel$PhoneVerificationStep = mapping;
    }
}

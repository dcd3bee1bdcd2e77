/*
 * Maps each ProfileStatus ordinal to a case number (COBRA 1, PIDE 2, APAGADA 3); any constant not
 * listed keeps 0.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class PaymentStateSwitchMap {

    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$PaymentState;

    static {
        int[] iArr = new int[ProfileStatus.values().length];
        // NoSuchFieldError is caught per constant, so a missing constant leaves only its own slot
        // at 0.
        try {
            iArr[ProfileStatus.COBRA.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr[ProfileStatus.PIDE.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            iArr[ProfileStatus.APAGADA.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused3) {
        }
        $SwitchMap$com$renvonex$app$ui$screens$profile$PaymentState = iArr;
    }
}

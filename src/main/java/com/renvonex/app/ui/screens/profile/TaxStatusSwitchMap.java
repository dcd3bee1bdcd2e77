/*
 * Maps TaxVerificationStatus ordinals to case numbers (PENDING 1, APPROVED 2, REJECTED 3), with 0
 * for any constant not listed.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.model.TaxVerificationStatus;

public abstract class TaxStatusSwitchMap {

    /**
     * Sized from values().length and indexed by ordinal(), so any value of this enum has a slot in
     * the array.
     */
    public static final int[] $SwitchMap$com$renvonex$app$data$model$TaxVerificationStatus;

    static {
        int[] iArr = new int[TaxVerificationStatus.values().length];
        try {
            iArr[TaxVerificationStatus.PENDING.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr[TaxVerificationStatus.APPROVED.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            iArr[TaxVerificationStatus.REJECTED.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused3) {
        }
        $SwitchMap$com$renvonex$app$data$model$TaxVerificationStatus = iArr;
    }
}

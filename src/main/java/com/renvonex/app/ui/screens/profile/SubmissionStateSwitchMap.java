/*
 * Maps each ApprovalStatus ordinal to case numbers 1 to 6, in the order NOT_SUBMITTED,
 * RECIEN_ENVIADA, PENDING, APPROVED, REJECTED, NO_SE_PUDO. The table is rebuilt from ordinal()
 * when the class loads, so switches on these numbers keep working if the enum is reordered.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.ApprovalStatus;

public abstract class SubmissionStateSwitchMap {

    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$ApprovalStatus;

    static {
        int[] iArr = new int[ApprovalStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so its slot stays
        // 0 and the later constants are still mapped.
        try {
            iArr[ApprovalStatus.NOT_SUBMITTED.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr[ApprovalStatus.RECIEN_ENVIADA.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            iArr[ApprovalStatus.PENDING.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused3) {
        }
        try {
            iArr[ApprovalStatus.APPROVED.ordinal()] = 4;
        } catch (java.lang.NoSuchFieldError unused4) {
        }
        try {
            iArr[ApprovalStatus.REJECTED.ordinal()] = 5;
        } catch (java.lang.NoSuchFieldError unused5) {
        }
        try {
            iArr[ApprovalStatus.NO_SE_PUDO.ordinal()] = 6;
        } catch (java.lang.NoSuchFieldError unused6) {
        }
        $SwitchMap$com$renvonex$app$viewmodel$ApprovalStatus = iArr;
    }
}

/*
 * Builds, once at class load, a table indexed by ApprovalStatus ordinal whose values run from 1 to
 * 6 in declaration order. A switch can then find its case number from an ordinal.
 */
package com.renvonex.app.viewmodel;

// Maps each ApprovalStatus ordinal to its switch case index.
public abstract class DealStatusOrdinalMap {
    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$ApprovalStatus;

    static {
        // The array is sized to values().length, so any slot that is never assigned stays 0.
        int[] ordinals = new int[ApprovalStatus.values().length];
        // Each assignment catches NoSuchFieldError, which occurs when a constant is missing from
        // the ApprovalStatus loaded at run time; that slot then stays 0. For example, PENDING has
        // ordinal 2 and gets 3.
        try {
            ordinals[ApprovalStatus.NOT_SUBMITTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApprovalStatus.RECIEN_ENVIADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApprovalStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApprovalStatus.APPROVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApprovalStatus.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ApprovalStatus.NO_SE_PUDO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$viewmodel$ApprovalStatus = ordinals;
    }
}

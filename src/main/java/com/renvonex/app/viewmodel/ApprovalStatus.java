package com.renvonex.app.viewmodel;

/**
 * Reordering these constants changes their ordinals, which DealStatusOrdinalMap uses as array
 * indexes.
 */
public enum ApprovalStatus {
    NOT_SUBMITTED,
    RECIEN_ENVIADA,
    PENDING,
    APPROVED,
    REJECTED,
    NO_SE_PUDO;

    private static final hb.a_2 $ENTRIES = q6.c0_2.C(values());

    ApprovalStatus() {
    }
}

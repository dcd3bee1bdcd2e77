/*
 * Six approval states in declaration order; their ordinals index the table built in
 * DealStatusOrdinalMap.
 */
package com.renvonex.app.viewmodel;

public enum ApprovalStatus {
    NOT_SUBMITTED,
    RECIEN_ENVIADA,
    PENDING,
    APPROVED,
    REJECTED,
    NO_SE_PUDO;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ApprovalStatus() {
    }
}

package com.renvonex.app.viewmodel;

/**
 * Steps run in declaration order: ENTER_PHONE, then ENTER_OTP, then SUCCESS. The ordinals follow
 * this order.
 */
public enum PhoneAuthStep {
    ENTER_PHONE,
    ENTER_OTP,
    SUCCESS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PhoneAuthStep() {
    }
}

package com.renvonex.app.ui.screens.profile.wallet;

import androidx.compose.runtime.Composer;

/**
 * WalletComposables.WalletStatus as ProfileComposables4 calls it with a Composer (the profile package's
 * WalletComposables is WalletComposables.kt's facade, which Kotlin can't name): hands on to WalletStatus.
 */
public final class WalletComposables {
    private WalletComposables() {
    }

    public static void WalletStatus(String status, Composer composer, int changed) {
        WalletStatusKt.WalletStatus(status, composer, changed);
    }
}

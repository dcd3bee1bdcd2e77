package com.renvonex.app.viewmodel

/**
 * isLoading starts true, so the first state reads as loading.
 */
data class WalletState(







    val balance: Int = 0,

    val transactions: List<WalletTransaction> = emptyList(),

    val isLoading: Boolean = true,

    val error: String? = null,


    val redeemError: String? = null,

    val redeemSuccess: String? = null,

    // The wallet's tab (WalletViewModel.changeTab): 0 the movements, 1 how to earn and spend them.
    val selectedTab: Int = 0,
)

package com.renvonex.app.ui.screens.home

import com.renvonex.app.viewmodel.HomeViewModel

/** Home actions on [HomeViewModel] by kind: 3 clears the category chip ("Todos"), 4 refreshes the feed. */
class HomeViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.selectCategory("Todos")
            4 -> viewModel.refresh()
            else -> throw IllegalArgumentException("HomeViewModelAction kind $kind")
        }
    }
}

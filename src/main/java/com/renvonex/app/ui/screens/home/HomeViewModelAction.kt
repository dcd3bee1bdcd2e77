package com.renvonex.app.ui.screens.home

import com.renvonex.app.viewmodel.HomeViewModel

/**
 * Home actions on [HomeViewModel] by kind, handed on to the restored [HomeActionHandler] (3 "Todos", 5 the pending nearby
 * search); 4 stays written: the host's "mercado" refresh header passes it, where HomeActionHandler's 4 closes the sheet.
 */
class HomeViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> viewModel.refresh()
            else -> HomeActionHandler(viewModel, kind).invoke()
        }
    }
}

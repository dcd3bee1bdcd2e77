package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController
import com.renvonex.app.data.SemillaDelAsistente

/** Stores the assistant seed and opens the add-service screen. */
class HomeNavigationAction(private val navController: NavController) : (String, Int) -> Unit {
    override fun invoke(queSabe: String, n: Int) {
        // The seed is stored before navigating, so it is already set when add_service opens.
        SemillaDelAsistente.set(queSabe, n)
        navController.navigate("add_service")
    }
}

package com.renvonex.app.ui.screens.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

/**
 * The saved-items screen's top bar: the title "Guardados" in black weight, as HomeContentLambda
 * (savedButton) draws it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedItemsTopBar(@Suppress("UNUSED_PARAMETER") navController: NavController) {
    TopAppBar(title = { Text("Guardados", fontWeight = FontWeight.Black) })
}

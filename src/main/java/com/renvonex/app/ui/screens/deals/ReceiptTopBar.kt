package com.renvonex.app.ui.screens.deals

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

/**
 * Top bar of the receipt screen: the title "Comprobante" and a back button that pops the back
 * stack (the pieces DealComposables.RECEIPT_TITLE and RECEIPT_BACK_ICON draw).
 */
@Composable
fun ReceiptTopBar(navController: NavController) {
    TopAppBar(
        title = { Text("Comprobante", fontWeight = FontWeight.Black) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
            }
        },
    )
}

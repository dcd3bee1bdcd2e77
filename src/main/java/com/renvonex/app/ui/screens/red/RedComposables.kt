package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed slots of the network's sheets: the recommendation reason's placeholder. */
object RedComposables {
    @JvmField val placeholder: @Composable () -> Unit = { Text("Contá por qu\u00e9 lo recomend\u00e1s") }
}

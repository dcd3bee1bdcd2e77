package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed slots of home's amount sheet (AmountSheetContent): the colón prefix and its two buttons' texts. */
object HomeSheetSlots {
    val amountPrefix: @Composable () -> Unit = { Text("\u20a1") }
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("Listo") }
}

package com.renvonex.app.ui.screens.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The "¿Qué hacemos hoy?" sheet's fixed composable lambdas (RoleBottomSheet): the free-text field's placeholder. */
object RoleSheetSingletons {
    @JvmField
    val placeholder: @Composable () -> Unit = { Text(j0.o_2.I("Contámelo acá")) }
}

package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The thread search sheet's close button (ChatComposables.closeContent). */
val threadSearchClose: @Composable RowScope.() -> Unit = { Text("Cerrar") }

/** The thread search field's leading icon (ChatComposables.searchIcon). */
val threadSearchIcon: @Composable () -> Unit = { Text("\ud83d\udd0d") }

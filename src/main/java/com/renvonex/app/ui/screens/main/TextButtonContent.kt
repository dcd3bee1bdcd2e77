/*
 * Defines two fixed RowScope button bodies: an accent-colored, medium-weight "Ingresar" label and
 * a default-styled "Seguir explorando" label, ready to pass as button content.
 */
package com.renvonex.app.ui.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.AccentColor

internal val IngresarButtonContent: @Composable RowScope.() -> Unit = {
    Text("Ingresar", color = AccentColor, fontWeight = FontWeight.Medium)
}

internal val SeguirExplorandoButtonContent: @Composable RowScope.() -> Unit = {
    Text("Seguir explorando")
}

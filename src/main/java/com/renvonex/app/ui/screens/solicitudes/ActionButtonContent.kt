/*
 * Renders the inside of a row-based action button for a job: a small spinner while the state
 * reports leaving, otherwise a label picked from the two flags. Only the finish label gets black
 * weight and the theme-dependent color, and the other labels share one fixed color.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

class ActionButtonContent(
    val isFinish: Boolean,
    val isCancel: Boolean,
    val uiState: State<SolicitudProcessState>
) {
    @Composable
    fun RowScope.invoke() {
        // Reading the State here makes a change to isLeaving recompose this content and swap
        // between label and spinner.
        if (uiState.value.isLeaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = if (isSystemInDarkTheme()) ColorTokens.darkThemeColor else ColorTokens.lightThemeColor,
                strokeWidth = 2.dp
            )
        } else {
            // isFinish is checked first, so with both flags true the finish label wins, and with
            // neither flag set the leave label is shown.
            val label = when {
                isFinish -> "Confirmar el fin del trabajo"
                isCancel -> "Cancelar este trabajo"
                else -> "Dejar este trabajo"
            }
            Text(
                text = label,
                fontSize = 13.sp,
                fontWeight = if (isFinish) FontWeight.Black else FontWeight.Normal,
                color = if (isFinish) {
                    if (isSystemInDarkTheme()) ColorTokens.darkThemeColor else ColorTokens.lightThemeColor
                } else {
                    Color(0xFFFF3B30)
                }
            )
        }
    }
}

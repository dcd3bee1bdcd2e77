/*
 * Draws the "Saltar por ahora" label as semibold text in the theme's onBackground colour at half
 * opacity, inside a Row.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun RowScope.SkipButton() {
    Text("Saltar por ahora", color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f), fontWeight = FontWeight.SemiBold)
}

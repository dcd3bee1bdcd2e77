/*
 * Draws the footer line that says the list has more, as one centred, dimmed, bold item at the end
 * of a lazy list.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** El texto de "hay más" al pie de la lista, centrado y atenuado. */
@Composable
internal fun LazyItemScope.ItemVerMas(texto: String) {
    // Full width lets TextAlign.Center centre the text across the row, and the test tag lets tests
    // find this footer.
    Text(
        text = texto,
        modifier = Modifier.fillMaxWidth().testTag("barrio.saberes.hayMas"),
        textAlign = TextAlign.Center,
        fontSize = 13.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        fontWeight = FontWeight.SemiBold,
    )
}

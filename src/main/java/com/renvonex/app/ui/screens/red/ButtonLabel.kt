package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.BotonDeLaMano

// kind 0 labels a filled button, any other kind an outlined one; only the font weight differs.
@Composable
internal fun ButtonLabel(button: BotonDeLaMano, kind: Int) {
    when (kind) {
        // The text is shown as given. Every kind other than 0 gets the outlined weight.
        0 -> Text(button.texto, fontWeight = FontWeight.Black)
        else -> Text(button.texto, fontWeight = FontWeight.SemiBold)
    }
}

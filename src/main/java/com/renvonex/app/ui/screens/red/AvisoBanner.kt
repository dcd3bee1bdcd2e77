package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A state notice in the Red's lists (off, failed): the message and, when there is something to
 * retry, a Reintentar button (the same shape as the team panel's error state).
 */
@Composable
fun AvisoBanner(mensaje: String, onReintentar: (() -> Unit)?) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("red.aviso"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(mensaje, fontWeight = FontWeight.SemiBold)
        if (onReintentar != null) {
            Button(onClick = onReintentar) { Text("Reintentar") }
        }
    }
}

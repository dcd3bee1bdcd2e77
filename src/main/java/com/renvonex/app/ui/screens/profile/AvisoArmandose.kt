/*
 * Shows the ad being assembled as a centred column: the sector emoji, the title, a small spinner
 * with a status text only while armando is true, and two text buttons that only call back to the
 * caller. It keeps no state of its own, so the caller decides when the spinner goes away and what
 * each button does.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.remoteString

/**
 * The builder's ARMANDO step (app.armado.Armado): the ad being put together ([titulo], the sector's
 * [emoji]), a spinner while the AI works ([armando]), and the ways out: write it yourself or go back.
 */
@Composable
fun AvisoArmandose(
    titulo: String,
    emoji: String,
    armando: Boolean,
    alEscribirloYo: () -> Unit,
    alVolver: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().testTag("armado.armandose"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(emoji, fontSize = 34.sp)
        Text(titulo, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // When armando turns false the whole row leaves the composition, so the column shrinks by
        // one row.
        if (armando) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                Text(remoteString("Armando tu aviso\u2026"), fontSize = 14.sp)
            }
        }
        // Both buttons stay enabled whether or not the spinner shows, so the user can leave while
        // the ad is still being built.
        TextButton(onClick = alEscribirloYo) { Text(remoteString("Prefiero escribirlo yo")) }
        TextButton(onClick = alVolver) { Text(remoteString("Atr\u00e1s")) }
    }
}

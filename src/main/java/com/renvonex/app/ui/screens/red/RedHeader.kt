package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Written from chat's ChatComposableLambda3 (kind 5), its only caller.

/** What the trust network's header offers: inviting someone into one's network. */
class RedActions(val onInvite: () -> Unit)

/** The trust network's header: whose network it is and, while [canInvite], the invite action. */
@Composable
fun RedHeader(name: String?, canInvite: Boolean, actions: RedActions) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Tu red de confianza", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (name != null) Text(name, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        TextButton(onClick = actions.onInvite, enabled = canInvite) { Text("Invitar") }
    }
}

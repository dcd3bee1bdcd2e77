package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Analytics

// Written from chat's ChatComposableLambda3 (kind 4, the accountant card of the tax profile), its only caller.

/** An accountant as the tax profile's card shows it. */
data class AccountantInfo(
    val name: String,
    val specialty: String? = null,
    val rating: Double? = null,
    val verified: Boolean = false,
)

/** A secondary line of text (smaller, in the muted colour). */
@Composable
fun SecondaryText(text: String) {
    Text(text, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** A full-width profile action; a tap records [trackingKey] and runs [onClick]. */
@Composable
fun ProfileActionButton(text: String, enabled: Boolean, trackingKey: String, onClick: () -> Unit) {
    Button(
        onClick = {
            Analytics.track(trackingKey)
            onClick()
        },
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
    ) { Text(text) }
}

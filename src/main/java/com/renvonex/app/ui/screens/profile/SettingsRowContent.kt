@file:JvmName("SettingsRowContent") // SettingsRows (Java) calls these with the Composer of the settings sheet

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A section title of the settings sheet ("Cuenta", "Facturación", "Idioma", ...), written from its calls. */
@Composable
fun SettingsSection(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A row of the settings sheet, written from its calls: [icon] in [tint] (a packed Color; the plain rows leave it to
 * the default, the sheet's secondary ink) and [label]; a tap runs [onClick].
 */
@Composable
fun SettingsRow(
    icon: ImageVector,
    label: String,
    tint: Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(),
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = d2.w_2(tint), modifier = Modifier.size(22.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = label, fontSize = 15.sp)
    }
}

@file:JvmName("ZonasScreenComponents") // the Java restart block ZonaRowContent calls ZonasScreenComponents.coverageLabel

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ZonasDeAtencion
import theme.ColorTokens

// Written from their callers: the restart blocks ZonaRowContent and ProfileActionContent hand them their values.

/**
 * A provider's coverage line ("Atiende en …"), as the profile header words it (ZonasDeAtencion.atiendeEn with the
 * zones, the remote flag and the service's [canton]); nothing when there is nothing to say.
 */
@Composable
fun coverageLabel(zonas: ZonasDeAtencion.Zonas, canton: String?, modifier: Modifier) {
    val texto = ZonasDeAtencion.atiendeEn(zonas.coverageCantons ?: emptyList(), zonas.isRemote == true, canton) ?: return
    Text(texto, modifier = modifier, color = ColorTokens.muted, fontSize = 12.sp)
}

/** A zone option (ProfileActionContent's restart block): a checkbox showing [checked] and [text]; a tap runs [onClick]. */
@Composable
fun optionRow(text: String, checked: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
        Text(text, fontSize = 14.sp)
    }
}

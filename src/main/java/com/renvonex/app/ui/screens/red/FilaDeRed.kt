/*
 * Draws one tappable row for a person in the network list: a rounded, faintly tinted surface whose
 * whole area runs onClick, a text column on the left and the caller's trailing actions on the
 * right. The row gets a test tag only when id is non-null, so rows for people without a user id
 * have none.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One person's row in Tu red: name and secondary line, the whole row opens [onClick]; [acciones]
 * sit at the trailing end. [id] (the person's user id, when there is one) names the row's test tag.
 */
@Composable
fun FilaDeRed(
    nombre: String,
    sub: String?,
    id: String?,
    onClick: () -> Unit,
    acciones: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: clip comes before background and clickable, so the tint and the
    // press ripple both stay inside the 14dp corners, and padding comes after clickable, so the
    // touch area includes the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .let { if (id != null) it.testTag("red.fila.$id") else it },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column is measured after the actions, so the actions keep their own width
        // and the text takes whatever is left.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(nombre, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // Both null and "" skip the secondary line, leaving a row with only the name.
            if (!sub.isNullOrEmpty()) {
                Text(sub, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
            }
        }
        // acciones runs in this RowScope, so the caller can use weight or align on its own items;
        // spacedBy(10.dp) keeps them 10dp from the text.
        acciones()
    }
}

package botones

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tema.ColorSecundario
import tema.DegradadoPrincipal
import tema.FormaBoton

// The app's call-to-action buttons, written from their callers (ChatScreenContent6 kind 5: the
// three actions under a search without results; the restored q6.c0_2.b/e calls pass the same
// text, test tag, optional icon and click).

/**
 * The main action: full width, in the app's main gradient and button shape (as the service sheet's
 * "Escribirle" box), white bold [texto], with [icono] before it when one is given.
 */
@Composable
fun BotonPrincipal(texto: String, tag: String, icono: ImageVector? = null, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(52.dp).clip(FormaBoton).background(DegradadoPrincipal)
            .clickable(onClick = onClick).testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icono != null) {
                Icon(imageVector = icono, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
            }
            Text(text = texto, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A lesser action under the main one: [texto] in the secondary colour, as a link (no fill). */
@Composable
fun BotonSecundario(texto: String, tag: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().clip(FormaBoton).clickable(onClick = onClick)
            .padding(vertical = 12.dp).testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = texto, color = ColorSecundario, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/*
 * Draws two pieces of the deal screens: a rating row (label, a five-star bar, and an optional
 * quoted comment) and a header row (back, title, help and menu). The JvmName annotation gives this
 * file's facade the class name ComponentesUi. The Java holder Componentes calls that class,
 * passing the Composer by hand.
 */
@file:JvmName("ComponentesUi")

package componentes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Written from their calls in deals' DealsLambda (kinds 0 and 1); Java callers reach them through Componentes.

/** A rating row: its label, the stars out of five and the comment, when there is one. */
@Composable
fun CalificacionFila(label: String, rating: Int, comment: String?) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            // The clamp keeps both repeat counts in 0..5, since repeat throws on a negative count.
            // For example, rating 7 draws ★★★★★ and rating -2 draws ☆☆☆☆☆.
            val stars = rating.coerceIn(0, 5)
            Text("★".repeat(stars) + "☆".repeat(5 - stars), color = MaterialTheme.colorScheme.primary)
        }
        // A null, empty or whitespace-only comment draws no second line.
        if (!comment.isNullOrBlank()) {
            Text("“$comment”", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The deal's header: back, the title, help and the menu; its labels go through [translate]. */
@Composable
fun EncabezadoTrato(
    title: String?,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onMenu: () -> Unit,
    translate: (Any?) -> Any?,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // translate returns Any?, so for each of its three keys it must give back a String, or
            // this cast fails.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = translate("Volver") as String)
        }
        // A null title shows as empty text. weight(1f) gives the title the leftover width, which
        // pushes help and the menu to the row's end.
        Text(
            title ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        TextButton(onClick = onHelp) { Text(translate("Ayuda") as String) }
        IconButton(onClick = onMenu) {
            Icon(Icons.Default.MoreVert, contentDescription = translate("Más opciones") as String)
        }
    }
}

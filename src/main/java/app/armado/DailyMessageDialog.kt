/*
 * Opening and closing are left to the caller, which keeps the sheet on screen for as long as it
 * composes this function. Every way out goes through `onDismiss`: a swipe or outside tap
 * (`onDismissRequest`), the link button, and the "Ya entendí" button.
 */
package app.armado

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.RemoteConfig

/** Bottom sheet con el mensaje del día: imagen (o emoji si no hay), título y
 *  cuerpo. Si trae link_url y etiqueta, un botón abre la URL y cierra. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMessageSheet(m: RemoteConfig.DailyMessage, onDismiss: () -> Unit) {
    // The context is read here during composition because the button's click lambda is not
    // composable and cannot read `LocalContext` itself.
    val context = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).padding(bottom = 36.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty `imageUrl` counts as missing, the same as null. The header therefore shows
            // either the image or the emoji, never both.
            if (!m.imageUrl.isNullOrEmpty()) {
                // The image fills the width at a fixed 160dp height with rounded corners. A null
                // `contentDescription` marks it as decorative for accessibility services.
                AsyncImage(
                    model = m.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(16.dp)),
                )
            } else {
                Text(m.emoji, fontSize = 56.sp)
            }
            Text(
                m.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The body uses `onSurface` at 70% alpha so it reads as secondary to the bold title
            // above.
            Text(
                m.body,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
            )
            // The button needs both a non-empty URL and a non-empty label. A URL that comes
            // without a label shows no button at all.
            if (!m.linkUrl.isNullOrEmpty() && m.linkLabel.isNotEmpty()) {
                // `runCatching` swallows a failed launch, for example when no app handles the URI.
                // `onDismiss` still runs, so the sheet closes either way.
                Button(
                    onClick = {
                        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(m.linkUrl))) }
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = CircleShape,
                ) { Text(m.linkLabel, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 4.dp)) }
            }
            // This button is always present, so the message can be closed even when there is no
            // link.
            TextButton(onClick = onDismiss) { Text("Ya entendí") }
        }
    }
}

/*
 * Renders a screen where the user picks one LinkDeAyuda.Paso, gets an editable message built
 * around a link, and shares it by WhatsApp or copies it. The caller owns all the state:
 * mostrarPasos and link decide whether the steps appear, paso holds the pick, and texto holds the
 * message. Choosing a step overwrites texto with LinkDeAyuda.mensaje for that step. From then on
 * the editor and both buttons work on texto, so whatever the user edited is what gets sent.
 */
package com.renvonex.app.ui.screens.red

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.LinkDeAyuda
import com.renvonex.app.data.remoteString

@Composable
fun KitLinkContent(
    padding: PaddingValues,
    context: Context,
    mostrarPasos: MutableState<Boolean>,
    link: MutableState<String?>,
    paso: MutableState<LinkDeAyuda.Paso?>,
    texto: MutableState<String>,
) {
    // The scroll sits between the caller's padding and the inner 16 dp. The outer padding stays
    // fixed while the inner padding scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("kit.link"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(remoteString("¿Qué querés que haga?"), fontSize = 22.sp, fontWeight = FontWeight.Bold)

        // Steps show when mostrarPasos is set or a link exists. With mostrarPasos true but link
        // null they are listed yet cannot be tapped, because clickable is enabled only while link
        // is non-null.
        if (mostrarPasos.value || link.value != null) {
            // One row per Paso entry, in declaration order. The selected row gets a 0.12 alpha
            // tint, against 0.05 for the others.
            for (s in LinkDeAyuda.Paso.entries) {
                val sel = paso.value == s
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = if (sel) 0.12f else 0.05f))
                        .clickable(enabled = link.value != null) {
                            paso.value = s
                            // Every tap, even on the step already chosen, rebuilds texto from
                            // scratch and discards edits. orEmpty only guards the nullable type,
                            // since the row can be tapped only while a link exists.
                            texto.value = LinkDeAyuda.mensaje(s, link.value.orEmpty())
                        }
                        .padding(14.dp)
                        .testTag("kit.link.${s.clave}"),
                ) {
                    Text(remoteString(s.titulo), fontWeight = FontWeight.Medium)
                }
            }

            val elegido = paso.value
            // The editor and share buttons need a chosen step. Deleting all
            // text keeps them shown so the user can type a new message.
            if (elegido != null) {
                TextField(
                    value = texto.value,
                    onValueChange = { texto.value = it },
                    modifier = Modifier.fillMaxWidth().testTag("kit.link.texto"),
                    minLines = 4,
                )

                Button(
                    onClick = {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            setPackage("com.whatsapp")
                            // Sends texto as edited, not a freshly built LinkDeAyuda message.
                            putExtra(Intent.EXTRA_TEXT, texto.value)
                        }
                        context.startActivity(intent)
                    },
                    modifier = Modifier.fillMaxWidth().testTag("kit.link.whatsapp"),
                ) {
                    Text("WhatsApp")
                }

                OutlinedButton(
                    onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("kit.link", texto.value))
                    },
                    modifier = Modifier.fillMaxWidth().testTag("kit.link.copiar"),
                ) {
                    Text("Copiar")
                }
            }
        } else {
            Text(
                remoteString("Todavía no tenés un link para mandar."),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}

/*
 * Lays out a scrollable invitation sheet whose texts all come from a PantallaDeInvitarAca, and
 * wires its controls to state the caller owns. The oficio field and the suggestion buttons both
 * write the same oficio state. The message shown and shared is always aca.mensaje, so this
 * function never rebuilds it from oficio. The WhatsApp button sends that message through a send
 * intent. The copy button puts it on the clipboard and sets copiado, which switches the button's
 * label.
 */
package com.renvonex.app.ui.screens.red

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import com.renvonex.app.data.PantallaDeInvitarAca

/** El sheet. La copia sale de [PantallaDeInvitarAca]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.InvitarAcaSheet(
    aca: PantallaDeInvitarAca,
    oficio: MutableState<String>,
    context: Context,
    sugerencias: MutableState<List<String>>,
    copiado: MutableState<Boolean>,
) {
    // verticalScroll comes before both paddings, so the 22 dp sides and 24 dp bottom scroll with
    // the content rather than framing it; children sit 12 dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp)
            .padding(bottom = 24.dp)
            .testTag("invitarAca"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            aca.titulo,
            modifier = Modifier.testTag("invitarAca.titulo"),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            aca.nota,
            modifier = Modifier.testTag("invitarAca.nota"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 14.sp,
        )
        Text(aca.oficio, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        TextField(
            value = oficio.value,
            onValueChange = { oficio.value = it },
            modifier = Modifier.fillMaxWidth().testTag("invitarAca.oficio"),
            singleLine = true,
        )
        // With no suggestions the FlowRow is not emitted at all, so no empty child takes up
        // another 12 dp gap.
        if (sugerencias.value.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (sugerencia in sugerencias.value) {
                    // A tap replaces the whole field with the suggestion; for example, a typed
                    // "plom" becomes the suggestion's text rather than being appended to.
                    OutlinedButton(onClick = { oficio.value = sugerencia }) {
                        Text(sugerencia, fontSize = 14.sp)
                    }
                }
            }
        }
        Text(aca.asiLlega, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Text(
            aca.mensaje,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                .padding(14.dp)
                .testTag("invitarAca.mensaje"),
            fontSize = 15.sp,
        )

        Button(
            onClick = {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // setPackage aims the send at that single app instead of letting the system
                    // offer a chooser.
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, aca.mensaje)
                }
                context.startActivity(intent)
            },
            modifier = Modifier.fillMaxWidth().testTag("invitarAca.whatsapp"),
        ) {
            Text("WhatsApp")
        }

        // Copies the same text the WhatsApp button sends, with the title as the clip label;
        // copiado is only ever set to true here, so the label stays "Copiado" while that state
        // lives.
        OutlinedButton(
            onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(aca.titulo, aca.mensaje))
                copiado.value = true
            },
            modifier = Modifier.fillMaxWidth().testTag("invitarAca.copiar"),
        ) {
            Text(if (copiado.value) "Copiado" else "Copiar")
        }
    }
}

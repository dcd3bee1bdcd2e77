// Compiled callers name this file's class ChatCards (LambdaAdapter kind 9: TarjetaDePresentacionCard).
@file:JvmName("ChatCards")

package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.TarjetaDePresentacionSalida

// Written from their callers (ChatMessageRow's rows; LambdaAdapter kind 9, ActionDispatcher3 kind 12,
// PhotoMilestoneClick): the presentation card and a milestone photo's line of a deal thread.

/** The presentation card drawn in place of the message it replaces: [avatarUrl]'s picture, title, chip and quote. */
@Composable
fun TarjetaDePresentacionCard(tarjeta: TarjetaDePresentacionSalida, avatarUrl: String?) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("chat.tarjeta"),
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 2.dp,
    ) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (avatarUrl != null) {
                AsyncImage(avatarUrl, null, Modifier.size(40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(tarjeta.titulo, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                tarjeta.chip?.let { Text(it, fontSize = 11.sp, color = MaterialTheme.colorScheme.primary) }
                tarjeta.cita?.let { Text("“$it”", fontSize = 12.sp, fontStyle = FontStyle.Italic) }
            }
        }
    }
}

/**
 * A milestone photo's line in the thread: the photo ("Ampliar la foto del hito N, título": [onAmpliar]) and
 * "Foto del hito N de M · título" ([onTexto] on a tap).
 */
@Composable
fun showIconLine(foto: FotosDeLosHitos.FotoDelHito, onAmpliar: () -> Unit, onTexto: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().testTag("hilo.fotoDelHito." + foto.checkpointId),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            foto.url,
            null,
            Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onAmpliar)
                .semantics { contentDescription = "Ampliar la foto del hito " + foto.n + ", " + foto.titulo },
            contentScale = ContentScale.Crop,
        )
        Text(
            "Foto del hito " + foto.n + " de " + foto.m + " · " + foto.titulo,
            Modifier.weight(1f).clickable(onClick = onTexto),
            fontSize = 12.sp,
        )
    }
}

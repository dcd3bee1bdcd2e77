/*
 * Shows a drawn invitation in a scrolling column. It has a dimmed note, an upper-case title, and
 * the message as it will arrive on a rounded, tinted background. Below them are a WhatsApp button
 * and a copy button. Both buttons call ShareOrCopyAction with the context, the invitation and a
 * mode number: 0 for WhatsApp and 1 for copy.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedSaberes
import java.util.Locale

/**
 * Contenido de la invitación: la nota, el título "así le llega" en
 * mayúsculas, el texto del mensaje sobre un fondo redondeado y los botones
 * de WhatsApp y de copiar.
 */
@Composable
internal fun InvitacionContent(invitation: RedSaberes.InvitacionDibujada, context: Context) {
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The note uses the surface text colour at 70% opacity, so it reads as secondary to the
        // message below.
        Text(invitation.nota, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 14.sp)

        // Locale.ROOT keeps the upper-casing the same under every device language; for example, an
        // "i" does not turn into the dotted Turkish capital.
        Text(invitation.asiLeLlegaTitulo.uppercase(Locale.ROOT), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp, fontWeight = FontWeight.Bold)

        // The clip comes before the background, so the tint follows the 12 dp rounded corners. The
        // padding comes after the background, so the space sits inside the tinted box. The test
        // tag lets UI tests find the message text.
        Text(
            invitation.asiLeLlega,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                .padding(12.dp)
                .testTag("barrio.invitar.texto"),
            fontSize = 14.sp
            )

        // Each action is remembered on context and invitation, so a new invitation rebuilds it.
        // This one passes mode 0.
        BarrioOutlinedButton(
            RedSaberes.BotonDeLaInvitacion.WHATSAPP.texto,
            onClick = remember(context, invitation) { ShareOrCopyAction(context, invitation, 0) },
            tag = "barrio.invitar.whatsapp"
            )
        // This action differs from the WhatsApp one only in passing 1 instead of 0.
        BarrioButton(
            RedSaberes.BotonDeLaInvitacion.COPIAR.texto,
            onClick = remember(context, invitation) { ShareOrCopyAction(context, invitation, 1) },
            tag = "barrio.invitar.copiar"
            )
    }
}

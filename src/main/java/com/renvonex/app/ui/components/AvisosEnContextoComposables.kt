/*
 * Shows notification prompts based on the shared Avisos.estadoVisto state. Each composable
 * collects that state, so any change recomposes it and asks AvisosEnContexto.decision again for
 * its context. The compact banner draws only for an Aviso decision. The profile row draws only for
 * FilaApagadas or FilaPrendidas, and reuses AjustesNotificacionesContent for its text and icon.
 * Tapping "Activar" passes the decision's aviso or boton, together with the current Context, to
 * Avisos.activar.
 */
package com.renvonex.app.ui.components

import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.Icons
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.AvisosEnContexto.Contexto
import com.renvonex.app.data.AvisosEnContexto.Decision
import theme.CamaronColorRoles

/**
 * Renderiza, si corresponde, el aviso chico en contexto. Nada si la decisión
 * para el [contexto] no es un aviso.
 */
@Composable
fun MostrarAvisoEnContexto(contexto: Contexto, modifier: Modifier = Modifier) {
    // Collecting here means an update to estadoVisto triggers recomposition, so the decision below
    // is evaluated again.
    val estado by Avisos.estadoVisto.collectAsState()
    // The Context is read during composition so the click lambda can later pass it to
    // Avisos.activar.
    val context = LocalContext.current
    val decision = AvisosEnContexto.decision(estado, contexto)
    // Returning early emits nothing for every decision other than Aviso. The safe cast also gives
    // the typed aviso that the button passes on.
    val aviso = (decision as? Decision.Aviso) ?: return

    // Child tags extend this base. For example, clave "x" gives "avisoEnContexto.x.texto" and
    // "avisoEnContexto.x.activar".
    val testTag = "avisoEnContexto.${contexto.clave}"
    // clip comes before background so the 12% error tint gets rounded corners. padding comes after
    // so the spacing sits inside the tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CamaronColorRoles.SEVERIDAD_ERROR.copy(alpha = 0.12f))
            .padding(start = 12.dp, end = 4.dp)
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.NotificationsOff,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = CamaronColorRoles.SEVERIDAD_ERROR,
        )
        // weight(1f) gives the text all leftover width and pushes the button to the end. The
        // wording comes from Borradores.texto for the context, not from the decision.
        Text(
            text = AvisosEnContexto.Borradores.texto(contexto),
            modifier = Modifier.weight(1f).padding(horizontal = 10.dp, vertical = 8.dp).testTag("$testTag.texto"),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        TextButton(
            onClick = { Avisos.activar(context, aviso) },
            modifier = Modifier.testTag("$testTag.activar"),
        ) {
            Text("Activar")
        }
    }
}

/**
 * Fila de notificaciones del perfil: según la decisión para [Contexto.PERFIL]
 * muestra el estado y, si hay botón, la acción para activarlas.
 */
@Composable
fun MostrarFilaNotificaciones() {
    val estado by Avisos.estadoVisto.collectAsState()
    val context = LocalContext.current
    val decision = AvisosEnContexto.decision(estado, Contexto.PERFIL)

    // FilaApagadas carries an optional boton and FilaPrendidas has none. Nada and Aviso return, so
    // this row draws nothing for them.
    val botonActivar = when (decision) {
        is Decision.FilaApagadas -> decision.boton
        Decision.FilaPrendidas -> null
        Decision.Nada, is Decision.Aviso -> return
    }
    // The off styling depends on whether a button exists, not on the decision type. Only a
    // FilaApagadas with a non-null boton gives apagadas = true.
    val apagadas = botonActivar != null

    // Indexes 0 and 1 of AjustesNotificacionesContent fill the supporting and leading slots with
    // the same flag.
    ListItem(
        headlineContent = { Text("Notificaciones") },
        modifier = Modifier.testTag("ajustes.notificaciones"),
        supportingContent = { AjustesNotificacionesContent(apagadas, 0) },
        leadingContent = { AjustesNotificacionesContent(apagadas, 1) },
        trailingContent = botonActivar?.let { boton ->
            {
                // With no button, trailingContent is null and ListItem leaves the trailing slot
                // empty. When present, the captured boton goes to Avisos.activar.
                TextButton(
                    onClick = { Avisos.activar(context, boton) },
                ) {
                    Text("Activar")
                }
            }
        },
    )
}

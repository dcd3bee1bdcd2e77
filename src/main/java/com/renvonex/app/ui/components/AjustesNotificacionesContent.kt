/*
 * Builds one small piece of UI picked by an integer index, where the single boolean flag chooses
 * between two texts, icons or colours. The notifications row uses index 0 for its supporting text
 * and index 1 for its leading icon. Indexes 2 to 8 give labels, a favourite icon and a two-line
 * banner about finishing a job. Any other index falls back to a faded icon.
 */
package com.renvonex.app.ui.components

import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RolDeLaPropuesta
import strings.remoteStringOrDefault
import theme.CamaronColorRoles

/**
 * Composable content selected by [preview]; 0 and 1 are the parts of the notification settings row.
 */
@Composable
internal fun AjustesNotificacionesContent(apagadas: Boolean, preview: Int) {
    // Each branch reads the flag its own way. With index 0, true gives the warning text in the
    // error colour and false gives "Prendidas" in onSurfaceVariant.
    when (preview) {
        // --- Fila de notificaciones ---
        0 -> Text(
            text = if (apagadas) "Apagadas: no te enterás de mensajes ni propuestas" else "Prendidas",
            modifier = Modifier.testTag("ajustes.notificaciones.estado"),
            color = if (apagadas) CamaronColorRoles.SEVERIDAD_ERROR else MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        // The off state shows a filled NotificationsOff icon with the error tint, and the on state
        // uses the success tint. It has no content description, so accessibility services skip it.
        1 -> Icon(
            imageVector = if (apagadas) Icons.Filled.NotificationsOff else androidx.glance.appwidget.protobuf.h1_2.D(),
            contentDescription = null,
            tint = if (apagadas) CamaronColorRoles.SEVERIDAD_ERROR else CamaronColorRoles.SEVERIDAD_EXITO,
        )
        // Unlike branch 3, both states send their literal through remoteStringOrDefault, and the
        // flag only picks which literal.
        2 -> Text(
            remoteStringOrDefault(if (apagadas) "Reporte enviado" else "No me pagó"),
            fontWeight = FontWeight.Black,
        )
        // Only the default label goes through the remote strings
        3 -> Text(
            if (apagadas) "Contrapropuesta" else remoteStringOrDefault("Proponer trato"),
            fontWeight = FontWeight.Black,
        )
        // All the text comes from RolDeLaPropuesta.etiquetaDelMonto with the flag as its argument,
        // and no styling is set, so theme defaults apply.
        4 -> Text(
            RolDeLaPropuesta.etiquetaDelMonto(apagadas),
        )
        // These literals skip remoteStringOrDefault, so they always show as written.
        5 -> Text(
            if (apagadas) "Disputa de pago protegido" else "Reportar al equipo",
            fontWeight = FontWeight.Black,
        )
        // Here true means marked: a filled heart with the success tint. False shows an outline
        // that takes LocalContentColor.current, so it matches the surrounding content. The
        // description stays "Favorito" in both states.
        6 -> Icon(
            imageVector = if (apagadas) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = "Favorito",
            tint = if (apagadas) CamaronColorRoles.SEVERIDAD_EXITO else LocalContentColor.current,
        )
        7 -> Text(
            remoteStringOrDefault(if (apagadas) "Venció · Renovar" else "Ponele fecha"),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // --- Banner de pedido de terminar el trabajo ---
        8 -> Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The colour follows isSystemInDarkTheme, the device setting, not the app's
            // MaterialTheme colour scheme.
            Text(
                text = if (apagadas) "🟡 Pediste terminar este trabajo"
                else "🟡 La otra parte pidió terminar este trabajo",
                color = if (isSystemInDarkTheme()) CamaronColorRoles.ADVERTENCIA_OSCURA
                        else CamaronColorRoles.ADVERTENCIA_CLARA,
                fontSize = 13.sp,
                fontWeight = FontWeight.Black,
            )
            // True means the viewer made the request and is waiting for confirmation. False
            // explains what confirming does. The text is drawn at 60% of onSurface.
            Text(
                text = if (apagadas) "Falta que la otra parte lo confirme para que se haga efectivo."
                else "Si estás de acuerdo, tocá \"Confirmar\" abajo. La solicitud vuelve al mercado y los fondos protegidos se le devuelven al cliente.",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 11.sp,
            )
        }
        // --- Fallback ---
        else -> Icon(
            imageVector = if (apagadas) Icons.Filled.Visibility else android.support.v4.media.session.a_2.O(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
        )
    }
}

/*
 * Draws one proposal card inside a column: a clickable header with the applicant's avatar, name,
 * rating and status, then the message, the proposed amount and the actions that fit the proposal's
 * state. A deal gets one button that opens it, and a pending proposal gets accept and reject
 * buttons. Both of those buttons read ultimoAviso, which disables them while it holds a value. The
 * remaining state holders are only handed on to the action handlers.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.ui.screens.deals.DealActionLambda4
import components.Avatar
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import theme.DealButton
import theme.PendingButton
import theme.ProposedAmount
import theme.RatingStar

/** Contenido de la tarjeta de una propuesta: quién la manda, qué propone y su estado. */
@Composable
fun ColumnScope.SolicitudCardContent(nav: NavController, so: Proposal, perfil: ApplicantProfile?, scope: CoroutineScope, id: String, texto: String, ultimoAviso: MutableState<String?>, enviando: MutableState<Map<String, ApplicantProfile>>, avisoError: MutableState<String>, orilla: MutableState<String?>, avisoLlego: MutableState<List<Proposal>>) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Tapping the header opens the provider profile (0); the deal button opens the deal (1).
        Row(
            Modifier.clickable(onClick = NavigateToDetailLambda(nav, so, 0)),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(perfil?.avatarUrl, 42) {
                // The avatar fallback is the first character of the display name, or nothing when
                // that name is empty.
                Text(DisplayName.of(perfil?.fullName).take(1))
            }
            Column(Modifier.weight(1f)) {
                Text(DisplayName.of(perfil?.fullName), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // La calificación sólo se muestra si es mayor que cero.
                perfil?.rating?.takeIf { it > 0.0 }?.let { rating ->
                    Text("⭐ ${String.format("%.1f", rating)}", color = RatingStar, fontSize = 12.sp)
                }
            }
            a_2.k(so.status, so.statusLabel)
        }
        val mensaje = so.message
        // Null and whitespace-only messages are skipped, so no empty text line is drawn.
        if (mensaje != null && !mensaje.isBlank()) {
            Text(mensaje, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f), fontSize = 13.sp)
        }
        val monto = so.priceEstimate
        // A missing, zero or negative estimate hides the line; 1500.75 is truncated by toInt to
        // 1500 before formatting.
        if (monto != null && monto > 0.0) {
            val montoMostrado = monto.toInt()
            Text(
                "Propone: ${com.renvonex.app.data.model.formatCRC(montoMostrado)}",
                color = ProposedAmount,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // isDeal is checked before status, so a deal shows only the deal button even if its status
        // is "pending"; any other status shows no actions.
        if (so.isDeal) {
            Button(
                onClick = NavigateToDetailLambda(nav, so, 1),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DealButton),
            ) {
                Text("Ver trato")
            }
        } else if (so.status == "pending") {
            // weight(1f) on both buttons splits the row width equally between accept and reject.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(
                    onClick = PendingPrimaryAction(so, scope, ultimoAviso, id, nav, enviando, texto, avisoError, orilla),
                    modifier = Modifier.weight(1f),
                    enabled = ultimoAviso.value == null,
                    colors = ButtonDefaults.buttonColors(containerColor = PendingButton),
                ) {
                    Text(if (ultimoAviso.value == null) "Aceptar" else "…")
                }
                OutlinedButton(
                    onClick = DealActionLambda4(so, scope, ultimoAviso, avisoLlego, orilla),
                    modifier = Modifier.weight(1f),
                    enabled = ultimoAviso.value == null,
                ) {
                    Text("Rechazar")
                }
            }
        }
    }
}

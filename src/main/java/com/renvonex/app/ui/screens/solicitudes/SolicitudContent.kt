/*
 * Renders two request views: a form to renew or date a request, and a summary card for one request
 * with its badges, details, share button and an owner or contact action. The form keeps no state
 * of its own. It reads and writes two MutableState holders owned by the caller and passes their
 * current values to onRenewConfirmed. The card routes taps to three callbacks: onClick for the
 * body and the proposals pill, onOwnerAction for the renew control, and onContactClick for the
 * contact button.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.model.modalityLabel
import components.statusBadge
import icons.getShareIcon
import app.ui.login.remoteStringOrDefault
import theme.AccentGradient
import theme.ButtonShape
import theme.COLOR_ACCENT
import theme.COLOR_TODAY
import java.time.LocalDate

/**
 * The expired flag picks the heading, subtitle and button label. The loading flag disables the
 * button and swaps its label, and an error line appears only when errorMessage is non-null. The
 * composable decides nothing about renewal itself: every choice goes back through the state
 * holders or the confirm callback.
 */
@Composable
fun SolicitudContent(
    expired: Boolean,
    errorMessage: String?,
    loading: Boolean,
    onRenewConfirmed: (ParaCuando, LocalDate?) -> Unit,
    paraCuandoState: MutableState<ParaCuando>,
    selectedDateState: MutableState<LocalDate?>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp)
            .testTag("solicitud.renovar"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each literal goes through remoteStringOrDefault with the Spanish text as its argument.
        // The expired and active cases use different copy, so both branches must change together
        // when wording changes.
        Text(
            text = if (expired) {
                remoteStringOrDefault("Tu solicitud venció")
            } else {
                remoteStringOrDefault("Ponele fecha a tu solicitud")
            },
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            text = if (expired) {
                remoteStringOrDefault("Renovala y vuelve a aparecer para los proveedores.")
            } else {
                remoteStringOrDefault("Así los proveedores saben si todavía la necesitás.")
            },
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The selector is given the current values and writes back into the same holders the
        // caller owns. Because of that, the button's enabled check below sees the new option or
        // date on the next recomposition without any local copy.
        ParaCuandoSelector(
            selected = paraCuandoState.value,
            selectedDate = selectedDateState.value,
            onSelected = { paraCuandoState.value = it },
            onDateSelected = { selectedDateState.value = it }
        )
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The button is disabled while loading, or when FECHA is chosen with no date. For example,
        // FECHA with null is disabled, FECHA with a date is enabled, and any other option with
        // null is enabled. The click reads both holders at tap time and sends the date as it
        // stands, even when the option is not FECHA.
        Button(
            onClick = { onRenewConfirmed(paraCuandoState.value, selectedDateState.value) },
            modifier = Modifier.fillMaxWidth().testTag("solicitud.renovar.guardar"),
            enabled = !loading && !(paraCuandoState.value == ParaCuando.FECHA && selectedDateState.value == null),
            colors = ButtonDefaults.buttonColors(containerColor = COLOR_ACCENT),
        ) {
            // While loading, the label shows progress in place of Renovar or Guardar, so a second
            // tap cannot start another renewal.
            if (loading) {
                Text(remoteStringOrDefault("Renovando…"))
            } else {
                Text(
                    text = remoteStringOrDefault(if (expired) "Renovar" else "Guardar"),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * The card has a tappable body with badges, title, description and a metadata row. Below a
 * divider, a footer shows the creation time, a share button and either owner controls or a contact
 * button, depending on isOwner and the request status.
 */
@Composable
private fun SolicitudSummaryContent(
    onClick: () -> Unit,
    solicitud: Solicitud,
    showStatus: Boolean,
    isOwner: Boolean,
    onOwnerAction: () -> Unit,
    onContactClick: () -> Unit,
) {
    Column {
        // The padding is applied after clickable, so the whole padded body area responds to taps
        // and shows the ripple.
        Column(
            modifier = Modifier.clickable(onClick = onClick).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // SpaceBetween spreads however many badges are present across the row. With only the
            // "open" badge it sits at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = COLOR_ACCENT.copy(alpha = 0.1f),
                ) {
                    Text(
                        remoteStringOrDefault("Solicitud abierta"),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = COLOR_ACCENT,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                    )
                }
                // paraHoy is compared to true, so a null value is treated the same as false and
                // shows no badge.
                if (solicitud.paraHoy == true) {
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = COLOR_TODAY.copy(alpha = 0.12f),
                    ) {
                        Text(
                            remoteStringOrDefault("Para hoy"),
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            color = COLOR_TODAY,
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp,
                        )
                    }
                }
                if (showStatus) {
                    statusBadge(solicitud.status)
                }
            }
            Text(
                solicitud.title,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The description appears only when it is non-blank and is cut to two lines, so long
            // text does not stretch the card.
            if (!solicitud.description.isNullOrBlank()) {
                Text(
                    text = solicitud.description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The location text is skipped when canton is null or blank, so no lone pin emoji
                // is left behind.
                if (!solicitud.canton.isNullOrBlank()) {
                    Text(
                        "📍 ${solicitud.canton}",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    )
                }
                // The budget is shown only when present and is formatted with formatCRC.
                if (solicitud.budget != null) {
                    Text(
                        formatCRC(solicitud.budget),
                        color = COLOR_ACCENT,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                    )
                }
                // The weighted spacer takes the leftover width, which pushes the modality label to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                if (!solicitud.modality.isNullOrBlank()) {
                    Text(
                        modalityLabel(solicitud.modality),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                        fontSize = 11.sp,
                    )
                }
            }
        }
        // The footer sits outside the clickable body, so its taps never reach onClick except
        // through the owner's proposals pill.
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted spacer after this timestamp pushes the share button and actions to the
            // right.
            Text(
                formatRelativeTime(solicitud.createdAt),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The context is read here during composition because the clickable lambda below is
            // not composable and cannot read LocalContext itself.
            val context = LocalContext.current
            // Compartir
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                    .clickable { shareSolicitud(context, solicitud) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    getShareIcon(),
                    contentDescription = "Compartir",
                    modifier = Modifier.size(15.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Owners see the renew control first, padded from the proposals pill that follows.
            if (isOwner) {
                renovarSolicitud(solicitud, onOwnerAction, Modifier.padding(end = 8.dp))
            }
            if (isOwner) {
                // A null count is treated as 0. A count of 1 gives "1 propuesta", 3 gives "3
                // propuestas", and 0 or null gives "Sin propuestas" on a neutral background with
                // muted text instead of the accent gradient and white text.
                val applicantsCount = solicitud.applicantsCount ?: 0
                val hasProposals = applicantsCount > 0
                // Con propuestas el botón usa el degradado de acento
                Box(
                    modifier = Modifier
                        .clip(ButtonShape)
                        .then(
                            if (hasProposals) {
                                Modifier.background(AccentGradient)
                            } else {
                                Modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                            }
                        )
                        .clickable(onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        if (hasProposals) {
                            "$applicantsCount ${if (applicantsCount == 1) "propuesta" else "propuestas"}"
                        } else {
                            "Sin propuestas"
                        },
                        color = if (hasProposals) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 11.sp,
                    )
                }
            } else if (solicitud.status == "open") {
                // Non-owners get a contact button only when status is exactly "open". For any
                // other status the footer ends after the share button.
                Box(
                    modifier = Modifier
                        .clip(ButtonShape)
                        .background(AccentGradient)
                        .clickable(onClick = onContactClick)
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "Contactar →",
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 11.sp,
                    )
                }
            }
        }
    }
}

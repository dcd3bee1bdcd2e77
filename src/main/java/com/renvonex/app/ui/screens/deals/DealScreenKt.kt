@file:JvmName("DealScreenKt")

package com.renvonex.app.ui.screens.deals

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteStrings
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.data.model.formatCRC
import theme.AccentColor
import theme.AlertColor
import theme.CardShape
import theme.SuccessColor

// The deal screen's file class as its restored click handlers call it (StateToggleAction, chat StateSetterAction):
// the flag setters of the deal screen's sheets and the deal status labels. Only the members called are written.

/** The deal statuses' labels, in the order of the statuses deals take (pending, accepted, completed, rejected, cancelled). */
@JvmField
val statusLabels: List<String> = listOf(
    RemoteStrings.get("Pendiente", "Pendiente"),
    RemoteStrings.get("Aceptado", "Aceptado"),
    RemoteStrings.get("Completado", "Completado"),
    RemoteStrings.get("Rechazado", "Rechazado"),
    RemoteStrings.get("Cancelado", "Cancelado"),
)

/** Shows or hides the dispute sheet. */
fun setDisputeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Shows or hides the rating sheet. */
fun setRatingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Shows or hides the confirmation sheet. */
fun setConfirmedFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Marks the payment as being sent. */
fun setPayingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The deal detail's panels (DealDetailContent), written from its calls. Where the restored restart
// lambdas call a panel of this file class by its compiled name, the panel carries that name
// (@JvmName): DealScreenActionLambda's dealStatusCard, DealDetailLambda's checkpointList,
// DealActionLambda3's turnBanner, DealFlagLambda's escrowSummaryText, ChatEffectDispatcher's sinpeSetupPrompt.

/** A taken errand is paid through the errand, so the deal's protected payment is not offered with one. */
fun Syteto.seOfreceProtegerElPago(mandadoTomado: Boolean): Boolean = !mandadoTomado

/** The deal's road as status steps: proposed, accepted, completed; a rejected or cancelled deal ends on that status. */
fun dealStatusSteps(deal: Deal): List<PasoLlegue.Rotulo> {
    val hecho = PasoLlegue.Estado.HECHO
    val ahora = PasoLlegue.Estado.AHORA
    val despues = PasoLlegue.Estado.DESPUES
    return when (deal.status) {
        "rejected" -> listOf(PasoLlegue.Rotulo(statusLabels[0], hecho), PasoLlegue.Rotulo(statusLabels[3], ahora))
        "cancelled" -> listOf(PasoLlegue.Rotulo(statusLabels[0], hecho), PasoLlegue.Rotulo(statusLabels[4], ahora))
        "accepted" -> listOf(PasoLlegue.Rotulo(statusLabels[0], hecho), PasoLlegue.Rotulo(statusLabels[1], ahora), PasoLlegue.Rotulo(statusLabels[2], despues))
        "completed" -> listOf(PasoLlegue.Rotulo(statusLabels[0], hecho), PasoLlegue.Rotulo(statusLabels[1], hecho), PasoLlegue.Rotulo(statusLabels[2], hecho))
        else -> listOf(PasoLlegue.Rotulo(statusLabels[0], ahora), PasoLlegue.Rotulo(statusLabels[1], despues), PasoLlegue.Rotulo(statusLabels[2], despues))
    }
}

/** The status card: one line per step, done ones checked, the current one in bold. */
@Composable
fun DealStatusCard(steps: List<PasoLlegue.Rotulo>, modifier: Modifier = Modifier) {
    Surface(modifier = modifier.fillMaxWidth(), shape = CardShape, color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Estado del trato", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            steps.forEach { paso ->
                val marca = when (paso.estado) {
                    PasoLlegue.Estado.HECHO -> "\u2713"
                    PasoLlegue.Estado.AHORA -> "\u25cf"
                    PasoLlegue.Estado.DESPUES -> "\u25cb"
                }
                Text(
                    "$marca ${paso.texto}",
                    fontWeight = if (paso.estado == PasoLlegue.Estado.AHORA) FontWeight.Bold else FontWeight.Normal,
                    color = if (paso.estado == PasoLlegue.Estado.DESPUES) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/** An open dispute: since when, and that the team reviews it. */
@Composable
fun DealDisputePreview(deal: Deal) {
    Surface(shape = CardShape, color = AlertColor.copy(alpha = 0.1f)) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("\u26a0\ufe0f Disputa abierta", color = AlertColor, fontWeight = FontWeight.Bold)
            val desde = fechaCorta(deal.disputeOpenedAt)
            Text(
                if (desde != null) "Desde el $desde. El equipo la está revisando." else "El equipo la está revisando.",
                fontSize = 13.sp,
            )
        }
    }
}

/** The provider without a SINPE number is asked to add one. */
@Composable
@JvmName("sinpeSetupPrompt")
fun SinpeSetupPrompt(onClick: () -> Unit) {
    Surface(shape = CardShape, color = MaterialTheme.colorScheme.surfaceVariant) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Agregá tu número SINPE para que te paguen", Modifier.weight(1f), fontSize = 13.sp)
            TextButton(onClick = onClick) { Text("Agregar") }
        }
    }
}

/** The client may protect the payment of [amount]; [providerConfirmed] says the work is already delivered. */
@Composable
fun protectPaymentPrompt(amount: Int, providerConfirmed: Boolean, onClick: () -> Unit) {
    Surface(shape = CardShape, color = AccentColor.copy(alpha = 0.08f)) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Protegé el pago de ${formatCRC(amount)}", fontWeight = FontWeight.Bold)
            Text(
                if (providerConfirmed) "El proveedor ya marcó el trabajo como entregado." else "El dinero queda reservado hasta que confirmés la entrega.",
                fontSize = 13.sp,
            )
            Button(onClick = onClick) { Text("Proteger el pago") }
        }
    }
}

/** The money held for the deal: [amount], by card or by wallet. */
@Composable
@JvmName("escrowSummaryText")
fun EscrowSummary(amount: Int, pagadaConTarjeta: Boolean) {
    Surface(shape = CardShape, color = SuccessColor.copy(alpha = 0.1f)) {
        Text(
            "\ud83d\udd12 ${formatCRC(amount)} protegidos ${if (pagadaConTarjeta) "con tarjeta" else "en la billetera"}",
            Modifier.fillMaxWidth().padding(12.dp),
            color = SuccessColor,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * The reminder card of a live deal: [onNudge] reminds the other party, once every few hours
 * ([nudgedRecently]); a completed deal the viewer has not rated yet asks for the rating.
 */
@Composable
@JvmName("turnBanner")
fun NudgeCard(
    deal: Deal,
    currentUserId: String,
    alreadyReviewed: Boolean,
    nudgedRecently: Boolean,
    isNudging: Boolean,
    onNudge: () -> Unit,
    turno: Turno?,
) {
    when {
        deal.isCompleted && !alreadyReviewed -> Text("¿Cómo te fue? Calificá a la otra parte.", fontSize = 13.sp)
        deal.isTerminal() || deal.isCompleted -> Unit
        turno != null && turno.myTurn -> Text("Es tu turno.", fontWeight = FontWeight.Bold, color = AccentColor)
        nudgedRecently -> Text("Ya le recordaste. Podés volver a hacerlo en unas horas.", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        else -> OutlinedButton(onClick = onNudge, enabled = !isNudging) {
            Text(if (deal.isPending && deal.createdBy == currentUserId) "Recordarle que responda" else "Recordarle a la otra parte")
        }
    }
}

/**
 * The deal's actions for the viewer: the invited side accepts ([onAccept], or signs first when
 * [firmaEnElPapel]), counters or rejects a pending proposal; on an accepted deal the provider marks
 * the work delivered (unless paused) and each side confirms the payment; a completed deal gets
 * rated. The buttons are off while an action runs.
 */
@Composable
@JvmName("dealStatusCard")
fun DealActions(
    deal: Deal,
    currentUserId: String,
    actionLoading: Boolean,
    alreadyReviewed: Boolean,
    providerPaymentInfo: String?,
    puedeEscrow: Boolean,
    hasSavedCard: Boolean?,
    onProtectPayment: () -> Unit,
    onCounterOffer: () -> Unit,
    onAccept: () -> Unit,
    onFirma: () -> Unit,
    firmaEnElPapel: Boolean,
    onOtherProfile: () -> Unit,
    enPausa: Boolean,
    textoDelFreno: String?,
    onMarkDelivered: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDecline: () -> Unit,
    onReview: () -> Unit,
    onVerMandado: (() -> Unit)?,
) {
    val isClient = deal.effectiveClientId == currentUserId
    val isProvider = deal.effectiveProviderId == currentUserId
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (deal.isPending && !deal.isSuperseded) {
            if (deal.createdBy != currentUserId) {
                Button(onClick = if (firmaEnElPapel) onFirma else onAccept, enabled = !actionLoading, modifier = Modifier.fillMaxWidth()) {
                    Text("Aceptar")
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onCounterOffer, enabled = !actionLoading, modifier = Modifier.weight(1f)) { Text("Contraofertar") }
                    OutlinedButton(onClick = onDecline, enabled = !actionLoading, modifier = Modifier.weight(1f)) { Text("Rechazar") }
                }
            } else {
                Text("Esperando la respuesta de la otra parte.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        }
        if (deal.isAccepted) {
            if (textoDelFreno != null) Text(textoDelFreno, fontSize = 13.sp, color = AccentColor)
            if (isProvider && !deal.providerDelivered()) {
                Button(onClick = onMarkDelivered, enabled = !actionLoading && !enPausa, modifier = Modifier.fillMaxWidth()) {
                    Text("Marcar como entregado")
                }
            }
            if (puedeEscrow && hasSavedCard != null) {
                OutlinedButton(onClick = onProtectPayment, enabled = !actionLoading, modifier = Modifier.fillMaxWidth()) { Text("Proteger el pago") }
            }
        }
        if ((deal.isAccepted || deal.isCompleted) && deal.paymentConfirmed != true && !deal.escrowVivo) {
            val yaConfirme = if (isClient) deal.clientPaymentConfirmedFlag else deal.providerPaymentConfirmedFlag
            if (isClient && providerPaymentInfo != null) Text("SINPE del proveedor: $providerPaymentInfo", fontSize = 13.sp)
            if (!yaConfirme) {
                OutlinedButton(onClick = onConfirmPayment, enabled = !actionLoading, modifier = Modifier.fillMaxWidth()) {
                    Text(if (isClient) "Ya pagué" else "Recibí el pago")
                }
            }
        }
        if (deal.isCompleted && !alreadyReviewed) {
            Button(onClick = onReview, modifier = Modifier.fillMaxWidth()) { Text("Calificar") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onOtherProfile) { Text(if (isClient) "Ver proveedor" else "Ver cliente") }
            if (onVerMandado != null) TextButton(onClick = onVerMandado) { Text("Ver mandado") }
        }
    }
}

/** The client confirms that the delivered work is fine (or asked for a revision already). */
@Composable
fun ConfirmDeliveryPrompt(isLoading: Boolean, revisionRequested: Boolean, onConfirm: () -> Unit) {
    Surface(shape = CardShape, color = AccentColor.copy(alpha = 0.08f)) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("El proveedor marcó el trabajo como entregado", fontWeight = FontWeight.Bold)
            if (revisionRequested) Text("Pediste una revisión.", fontSize = 13.sp)
            Button(onClick = onConfirm, enabled = !isLoading) { Text("Confirmar la entrega") }
        }
    }
}

/**
 * The deal's checkpoints in order: the provider marks the first undone one ([onComplete]) while the
 * deal is accepted and not paused or held by the arrival step; the client approves done ones
 * ([onApprove]). An errand's steps also link to its screen.
 */
@Composable
@JvmName("checkpointList")
fun MilestonesSection(
    deal: Deal,
    currentUserId: String,
    milestones: List<DealCheckpoint>,
    isLoading: Boolean,
    onComplete: (DealCheckpoint) -> Unit,
    onApprove: (DealCheckpoint) -> Unit,
    enPausa: Boolean,
    frenaHitosYEntrega: Boolean,
    mandado: MandadoDelTrato?,
    onRefresh: () -> Unit,
    onVerMandado: (() -> Unit)?,
) = MilestonesSection(
    deal, currentUserId, milestones, isLoading, onComplete, onApprove, enPausa, frenaHitosYEntrega, mandado, onRefresh,
    onVerMandado, null,
)

/** [MilestonesSection] whose provider may also mark the next checkpoint with a photo ([onCompleteWithPhoto]). */
@Composable
fun MilestonesSection(
    deal: Deal,
    currentUserId: String,
    milestones: List<DealCheckpoint>,
    isLoading: Boolean,
    onComplete: (DealCheckpoint) -> Unit,
    onApprove: (DealCheckpoint) -> Unit,
    enPausa: Boolean,
    frenaHitosYEntrega: Boolean,
    mandado: MandadoDelTrato?,
    onRefresh: () -> Unit,
    onVerMandado: (() -> Unit)?,
    onCompleteWithPhoto: ((DealCheckpoint, Uri) -> Unit)?,
) {
    // "Con foto": the picked picture goes with the checkpoint (the chat's CheckpointPhotoUploadCoroutine).
    val conFoto = remember { mutableStateOf<DealCheckpoint?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val hito = conFoto.value
        conFoto.value = null
        if (uri != null && hito != null) onCompleteWithPhoto?.invoke(hito, uri)
    }
    if (milestones.isEmpty()) return
    val isProvider = deal.effectiveProviderId.equals(currentUserId, ignoreCase = true)
    val isClient = deal.effectiveClientId.equals(currentUserId, ignoreCase = true)
    val siguiente = milestones.firstOrNull { !it.isDone() }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (mandado != null) "Pasos del mandado" else "Hitos (${milestones.count { it.isDone() }} de ${milestones.size})",
                Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = onRefresh) { Text("Actualizar") }
        }
        milestones.forEach { hito ->
            Row(
                Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, CardShape).padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(if (hito.isDone()) "\u2705 ${hito.title}${if (hito.evidenciaUrl != null) " \u00b7 \ud83d\udcf7" else ""}" else "\u25cb ${hito.title}", Modifier.weight(1f))
                if (hito == siguiente && isProvider && deal.isAccepted) {
                    if (onCompleteWithPhoto != null) {
                        TextButton(onClick = { conFoto.value = hito; picker.launch("image/*") }, enabled = !isLoading && !enPausa && !frenaHitosYEntrega) {
                            Text("\ud83d\udcf7 Con foto")
                        }
                    }
                    TextButton(onClick = { onComplete(hito) }, enabled = !isLoading && !enPausa && !frenaHitosYEntrega) { Text("Hecho") }
                } else if (hito.isDone() && isClient && deal.isAccepted) {
                    TextButton(onClick = { onApprove(hito) }, enabled = !isLoading) { Text("Aprobar") }
                }
            }
        }
        if (onVerMandado != null) TextButton(onClick = onVerMandado) { Text("Ver mandado") }
    }
}

// Panels the restored restart lambdas call (DealDetailLambda2, SinpeSetupButtonRecompose, DealDurationLambda); in no file.

/** A short tip: the payment of [amount] can be protected; [onClick] opens how. */
@Composable
fun protectionTip(amount: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("\ud83d\udd12 Podés proteger el pago de ${formatCRC(amount)}", Modifier.weight(1f), fontSize = 13.sp)
        TextButton(onClick = onClick) { Text("Cómo funciona") }
    }
}

/** The provider's button to add a SINPE number, shown when [visible]. */
@Composable
fun sinpeSetupButton(visible: Boolean, enabled: Boolean, onClick: () -> Unit) {
    if (visible) {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text("Agregar número SINPE") }
    }
}

/** [text] in [color] on a light tint of it. */
@Composable
@JvmName("coloredNotice")
fun coloredNotice(text: String, color: Color) {
    Surface(shape = CardShape, color = color.copy(alpha = 0.1f)) {
        Text(text, Modifier.fillMaxWidth().padding(12.dp), color = color, fontSize = 13.sp)
    }
}

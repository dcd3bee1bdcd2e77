/*
 * Renders the detail view of one job request as a scrollable column: a header, status banners,
 * five numbered steps (published, accepted, completed, payment, rating), and report and cancel
 * links. Everything shown comes from one UiState snapshot plus the remote config state. Flags
 * derived from that snapshot, such as the viewer's role and who has confirmed, decide which texts
 * and actions appear. User actions leave the screen in one of two ways: they call
 * SolicitudProcessViewModel with the current user id, or they set one of the sheet MutableStates
 * to true so the caller can open that sheet.
 */
package com.renvonex.app.ui.screens.solicitudes

import android.support.v4.media.session.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.h1_2

import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.disputeOpened
import com.renvonex.app.data.model.escrowReleased
import com.renvonex.app.data.model.escrowVivo
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.model.paidWithWallet
import com.renvonex.app.data.model.tarjetaViva

import theme.ColorAccion
import theme.ColorAlerta
import theme.ColorAlertaOscuro
import theme.ColorBilletera
import theme.ColorCalificar
import theme.ColorExito
import theme.ColorExitoOscuro
import theme.ColorPrimario
import theme.ColorSecundario

/**
 * Stateless apart from the sheet flags it writes. The caller owns every State passed in and must
 * recompose this when they change. The function returns early, showing only a centered spinner or
 * an error line, when there is no solicitud to show.
 */
@Composable
private fun SolicitudDetailContent(
    currentUserId: String,
    solicitudState: State<UiState>,
    viewModel: SolicitudProcessViewModel,
    remoteConfigState: State<RemoteConfig.State>,
    paymentSheetState: MutableState<Boolean>,
    disputeSheetState: MutableState<Boolean>,
    ratingSheetState: MutableState<Boolean>,
    padding: PaddingValues
) {
        // Read once, so every branch below works from the same snapshot within a composition.
        val state = solicitudState.value
        // The spinner appears only while loading with nothing cached. A reload while a solicitud
        // is already present keeps the full content on screen.
        if (state.cargando && state.solicitud == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ColorPrimario)
            }
            return
        }
        // A null solicitud at this point means loading has ended without data, so a fixed message
        // replaces the whole screen.
        val solicitud = state.solicitud ?: run {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("No se pudo cargar el trabajo.")
            }
            return
        }
        // The viewer's role comes only from comparing the client id. Any other user id is treated
        // as the non-client side.
        val esCliente = solicitud.clientId == currentUserId
        // The comparison with true turns null into false, so unset flags count as not confirmed.
        // For example, a client viewer with clientConfirmedComplete = true and
        // providerConfirmedComplete = null gets miConfirmo true and elOtroConfirmo false, so step
        // 3 shows the waiting text.
        val miConfirmo = if (esCliente) solicitud.clientConfirmedComplete == true else solicitud.providerConfirmedComplete == true
        val elOtroConfirmo = if (esCliente) solicitud.providerConfirmedComplete == true else solicitud.clientConfirmedComplete == true
        val ambosConfirmaron = miConfirmo && elOtroConfirmo
        val pagoConfirmado = solicitud.paymentConfirmed == true
        val disputaAbierta = solicitud.disputeOpened
        // Work counts as started once the status is in_progress or completed, or as soon as the
        // state holds an accepted proposal, even if the status has not yet changed.
        val trabajoEnCurso = solicitud.status == "in_progress" || solicitud.status == "completed" || state.propuestaAceptada != null
        val gradienteAccion = Brush.horizontalGradient(listOf(ColorAccion, ColorAccion))

        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Spacer(Modifier.height(4.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(solicitud.title, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(NombreDeCategoria.de(solicitud.category), color = ColorSecundario, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    // The budget appears only when it is non-null and greater than zero. A budget
                    // of 0 or null shows no price at all. The value goes through toInt() before
                    // formatting.
                    solicitud.budget?.takeIf { it > 0 }?.let { Text(formatCRC(it.toInt()), color = ColorPrimario, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
                }
            }

                // The error text uses a fixed red that does not follow the theme's color variants.
                state.error?.let { Text(it, color = Color(0xFFFF3B30), fontSize = 13.sp) }
                state.mensaje?.let { mensaje ->
                    val colorExito = if (h1_2.K()) ColorExitoOscuro else ColorExito
                    Surface(shape = RoundedCornerShape(12.dp), color = colorExito.copy(alpha = 0.1f)) {
                        Text(mensaje, Modifier.padding(12.dp), fontSize = 13.sp)
                    }
                }
                // The cancellation banner is hidden once a dispute is open or the job is
                // completed, even if a request is still recorded. Its wording depends on whether
                // the current user made the request.
                state.cancelacionPedidaPor?.let { pedidaPor ->
                    if (!solicitud.disputeOpened && solicitud.status != "completed") {
                        val pedidaPorMi = pedidaPor == currentUserId
                        val colorAlerta = if (h1_2.K()) ColorAlertaOscuro else ColorAlerta
                        Surface(shape = RoundedCornerShape(12.dp), color = colorAlerta.copy(alpha = 0.12f)) {
                            Text(
                                if (pedidaPorMi) "Pediste cancelar este trabajo" else "La otra parte pidió cancelar este trabajo",
                                Modifier.padding(12.dp),
                                fontSize = 13.sp
                            )
                        }
                    }
                }

            if (disputaAbierta) {
                val colorAlerta = if (h1_2.K()) ColorAlertaOscuro else ColorAlerta
                Surface(shape = RoundedCornerShape(12.dp), color = colorAlerta.copy(alpha = 0.12f)) {
                    Text("Este trabajo está en disputa", Modifier.padding(12.dp), fontSize = 13.sp)
                }
            }

            val billeteraActiva = remoteConfigState.value.billeteraProtege
            // The wallet payment card needs all of the following: the remote flag, work in
            // progress, no live escrow, a client viewer, and wallet permission in the state.
            if (billeteraActiva && trabajoEnCurso && !solicitud.escrowVivo && esCliente && state.puedeUsarBilletera) {
                // It also needs a positive budget, no dispute, and not both parties confirmed. A
                // budget of 0 or null hides the card.
                if ((solicitud.budget ?: 0) > 0 && !disputaAbierta && !ambosConfirmaron) {
                    // Clicks are disabled while an operation is processing, so extra taps cannot
                    // call pagarConBilletera again before the pending call settles.
                    Surface(
                        modifier = Modifier.clickable(enabled = !state.procesando) { viewModel.pagarConBilletera(currentUserId) },
                        shape = RoundedCornerShape(14.dp),
                        color = ColorBilletera.copy(alpha = 0.08f)
                    ) {
                        Row(
                            Modifier.padding(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("Pagar ${formatCRC(solicitud.budget ?: 0)} con la billetera", fontSize = 14.sp)
                            if (solicitudState.value.procesando) CircularProgressIndicator(color = ColorBilletera)
                        }
                    }
                }
            }
            // Shown whenever escrow is live, regardless of role. A null escrowAmount is shown as
            // 0.
            if (solicitud.escrowVivo) {
                val colorExito = if (h1_2.K()) ColorExitoOscuro else ColorExito
                Surface(shape = RoundedCornerShape(12.dp), color = colorExito.copy(alpha = 0.1f)) {
                    Text("Pago protegido: ${formatCRC(solicitud.escrowAmount ?: 0)}", Modifier.padding(12.dp), fontSize = 13.sp)
                }
            }

            // Step 1 is always marked done, because a solicitud on screen has already been
            // published.
            StepItem(1, true, "Publicada", "La solicitud está en el mercado", isLast = false)
            StepItem(2, trabajoEnCurso, "Aceptada", if (trabajoEnCurso) "Propuesta aceptada — trabajo en curso" else "Esperando aceptar una propuesta", isLast = false)
            Column {
                // The subtitle covers the four combinations of the two confirmation flags. When
                // the viewer alone has confirmed, it shows the waiting text.
                StepItem(3, ambosConfirmaron, "Completado", when {
                    ambosConfirmaron -> "Ambas partes confirmaron"
                    miConfirmo && !elOtroConfirmo -> "Esperando la confirmación de la otra parte"
                    !miConfirmo && elOtroConfirmo -> "La otra parte ya confirmó — confirmá vos"
                    else -> "Ambos deben confirmar cuando terminen"
                }, isLast = false)
                // Completion actions appear only while work is in progress, before the viewer has
                // confirmed, before both have confirmed, and with no dispute open. The three
                // branches give different viewers a release button, an explanation only, or the
                // plain confirm button.
                if (trabajoEnCurso && !ambosConfirmaron && !miConfirmo && !disputaAbierta) {
                    // A wallet-paid client with no live card and escrow not yet released can
                    // release the payment only after the provider has confirmed.
                    if (solicitud.paidWithWallet && !solicitud.tarjetaViva && !solicitud.escrowReleased && esCliente && elOtroConfirmo) {
                        // The amount prefers escrowAmount, then budget, then 0. For example,
                        // escrowAmount null with budget 15000 shows 15000.
                        val monto = formatCRC(solicitud.escrowAmount ?: solicitud.budget ?: 0)
                        Column(
                            Modifier.padding(start = 40.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(
                                "Le entregás " + monto + " al proveedor. No se puede deshacer.",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                            a_2.h(
                                text = "Confirmar recibo y liberar " + monto,
                                onClick = { viewModel.liberarPago(currentUserId) },
                                loading = state.procesando,
                                brush = gradienteAccion
                            )
                        }
                    } else if (solicitud.paidWithWallet && !solicitud.tarjetaViva && esCliente && !elOtroConfirmo) {
                        Text(
                            "Cuando el proveedor confirme la entrega, confirmás el recibo y se libera el pago.",
                            Modifier.padding(start = 40.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 12.sp
                        )
                    } else {
                        // Used by providers and by clients who did not pay with the wallet. The
                        // label changes once the other side has confirmed.
                        a_2.h(
                            text = if (elOtroConfirmo) "Mantené para confirmar" else "Mantené para marcar como completado",
                            onClick = { viewModel.confirmarCompletado(currentUserId) },
                            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
                            loading = state.procesando
                        )
                    }
                }
            }
            Column {
                StepItem(4, pagoConfirmado, "Pago", if (pagoConfirmado) "El pago fue confirmado" else "Se confirma al terminar el trabajo", isLast = false)
                // This is the viewer's own payment confirmation, as opposed to the overall
                // paymentConfirmed. Null counts as not confirmed.
                val miPagoConfirmado = (if (esCliente) solicitud.clientPaymentConfirmed else solicitud.providerPaymentConfirmed) == true
                // The manual payment step applies only to jobs not paid with the wallet. It shows
                // after both parties confirm completion and before payment is confirmed overall.
                if (ambosConfirmaron && !pagoConfirmado && !disputaAbierta && !solicitud.paidWithWallet) {
                    // Once the viewer has confirmed, the button is replaced by a waiting message
                    // that is worded for each role.
                    if (miPagoConfirmado) {
                        Text(
                            if (esCliente) "Confirmaste el pago. Esperando que la otra parte confirme que lo recibió."
                            else "Confirmaste que recibiste el pago. Esperando la confirmación del cliente.",
                            Modifier.padding(start = 40.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    } else {
                        Text(
                            if (esCliente) "El trabajo quedó completado. Confirmá cuando hayas hecho el pago — recién ahí se abre la calificación."
                            else "El trabajo quedó completado. Confirmá cuando hayas recibido el pago — recién ahí se abre la calificación.",
                            Modifier.padding(start = 40.dp, bottom = 6.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                        a_2.h(
                            text = if (esCliente) "Confirmar pago" else "Confirmar que recibí el pago",
                            onClick = { viewModel.confirmarPago(currentUserId) },
                            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
                            loading = state.procesando,
                            brush = gradienteAccion
                        )
                    }
                }
            }
            Column {
                StepItem(5, state.yaCalifico, "Calificación", if (state.yaCalifico) "Ya calificaste este trabajo" else "Calificá al terminar", isLast = true)
                val turno = state.turno
                // Sin turno calculado, se puede calificar mientras la ventana siga abierta
                val puedeCalificar = if (turno != null) {
                    // When a turn is present it takes priority. It allows rating only when it is
                    // the viewer's turn and either key asks for a rating. For example, myTurn
                    // false blocks rating even if ctaKey is "rate".
                    turno.myTurn && (turno.ctaKey == "rate" || turno.headlineKey == "calificar")
                } else {
                    pagoConfirmado && solicitud.ratingAutoClosedAt == null
                }
                // The closed-window note needs an auto-close timestamp and no rating allowance. If
                // the turn still allows rating after the auto-close, the Calificar button shows
                // instead.
                if (pagoConfirmado && !state.yaCalifico && !disputaAbierta && !puedeCalificar && solicitud.ratingAutoClosedAt != null) {
                    Text(
                        "La ventana para calificar se cerró",
                        Modifier.padding(start = 40.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
                // The rating button only opens the sheet through the flag. It is disabled while an
                // operation is processing.
                if (pagoConfirmado && !state.yaCalifico && !disputaAbierta && puedeCalificar) {
                    Button(
                        onClick = { ratingSheetState.value = true },
                        modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
                        enabled = !state.procesando,
                        colors = ButtonDefaults.buttonColors(containerColor = ColorCalificar)
                    ) {
                        Text("Calificar")
                    }
                }
            }

            // An existing report without an open dispute replaces the report link with a status
            // line. The link there opens the same dispute sheet in view mode.
            if (solicitud.disputeReportedAt != null && !disputaAbierta) {
                // When fechaCorta returns null, the message drops the date instead of showing a
                // blank one.
                val fecha = fechaCorta(solicitud.disputeReportedAt)
                Column(
                    Modifier.align(Alignment.CenterHorizontally),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        if (fecha != null) "Este trabajo está reportado desde el " + fecha + " — el equipo lo está viendo"
                        else "Este trabajo está reportado — el equipo lo está viendo",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                    TextButton(onClick = { disputeSheetState.value = true }) {
                        Text("Ver el reporte")
                    }
                }
            } else if (trabajoEnCurso && !disputaAbierta) {
                TextButton(
                    onClick = { disputeSheetState.value = true },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Text("Reportar un problema")
                }
            }

            // The cancel or leave action disappears once both parties have confirmed or payment is
            // confirmed. It is disabled while a cancellation is in progress.
            if (trabajoEnCurso && !disputaAbierta && !ambosConfirmaron && !pagoConfirmado) {
                // True only when a cancellation request exists and it came from someone other than
                // the viewer.
                val otraPartePidio = state.cancelacionPedidaPor != null && state.cancelacionPedidaPor != currentUserId
                TextButton(
                    onClick = { ratingSheetState.value = true },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = !state.cancelando
                ) {
                    Text(
                        when {
                            // The reply label wins over the role labels. A client whose provider
                            // asked to cancel therefore sees the reply text, not the cancel text.
                            otraPartePidio -> "Responder al pedido de cancelación"
                            esCliente -> "Cancelar la solicitud"
                            else -> "Dejar el trabajo"
                        }
                    )
                }
            }

            // Bottom spacing so the last link does not sit against the end of the scroll area.
            Spacer(Modifier.height(28.dp))
        }
}

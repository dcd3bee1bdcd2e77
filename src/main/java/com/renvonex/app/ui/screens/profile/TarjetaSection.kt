/*
 * Builds the card-payments part of a profile column from the request stage Etapa. Every stage
 * except ACTIVO first gets an explanatory paragraph, then its own text or action. Below that, an
 * error line appears while errorState is true. The caller owns the three flags. The PUEDE_PEDIR
 * button starts the request in the given scope and writes those flags, and the changes recompose
 * this section.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.data.PedirPagosConTarjeta
import com.renvonex.app.data.PedirPagosConTarjeta.Etapa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.remoteStringOrDefault
import theme.ColorTokens

@Composable
internal fun ColumnScope.TarjetaSection(
    etapa: Etapa,
    pedido: PedidoDeTarjeta,
    navController: NavController,
    scope: CoroutineScope,
    enviando: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    sentState: MutableState<Boolean>,
) {
    // ACTIVO skips this paragraph because its own line already says card payments are active.
    if (etapa != Etapa.ACTIVO) {
        Text(
            remoteStringOrDefault(
                "Con el pago protegido, la plata de un trato queda reservada en la tarjeta del " +
                    "cliente y se cobra cuando confirma que recibió el trabajo. Sirve para cobrar y " +
                    "para pagar con tarjeta, y lo habilita el equipo de Camarón, cuenta por cuenta.",
            ),
            fontSize = 12.5.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    when (etapa) {
        Etapa.ACTIVO -> {
            Text(
                remoteStringOrDefault("Los pagos con tarjeta ya están activos en tu cuenta."),
                fontSize = 12.5.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Etapa.PEDIDO -> {
            Text(
                remoteStringOrDefault("Ya pediste pagos con tarjeta"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                remoteStringOrDefault(
                    "El equipo de Camarón lo revisa y te avisa cuando quede activo.",
                ),
                fontSize = 12.5.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The date line appears only when fechaDelPedido returns a date for pedido.pedidoAt.
            // lineaDelPedido receives the template, with its %@ marker, and that date.
            PedirPagosConTarjeta.fechaDelPedido(pedido.pedidoAt)?.let { fecha ->
                Text(
                    PedirPagosConTarjeta.lineaDelPedido(remoteStringOrDefault("Lo pediste el %@."), fecha),
                    fontSize = 11.5.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Etapa.RECHAZADO -> {
            Text(
                remoteStringOrDefault(
                    "El equipo de Camarón no habilitó los pagos con tarjeta en tu cuenta. " +
                        "Si querés saber por qué, escribinos a soporte@renvonex.app.",
                ),
                fontSize = 12.5.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Etapa.FALTA_VERIFICAR -> {
            Text(
                remoteStringOrDefault(
                    "Para pedir pagos con tarjeta, primero verificá tu identidad.",
                ),
                fontSize = 12.5.sp,
                color = ColorTokens.primary,
            )
            // Sends the user to the "identity_verification" route.
            actionButton(
                remoteStringOrDefault("Verificá tu identidad"),
            ) { navController.navigate("identity_verification") }
        }
        Etapa.PUEDE_PEDIR -> {
            // While a request is in flight, the label reads "Enviando…" and habilitado is passed
            // as false.
            actionButton(
                remoteStringOrDefault(
                    if (enviando.value) "Enviando…" else "Pedir pagos con tarjeta",
                ),
                habilitado = !enviando.value,
            ) {
                scope.launch {
                    // Both outcome flags are cleared before sending, so the result of an earlier
                    // attempt does not stay on screen.
                    sentState.value = false
                    errorState.value = false
                    enviando.value = true
                    // Suspends until the request returns. A null result counts as failure, and any
                    // date counts as success.
                    val fechaPedido = PedirPagosConTarjeta.solicitarActivacion()
                    // enviando is reset before the branch, so the button comes back after either
                    // outcome.
                    enviando.value = false
                    if (fechaPedido != null) {
                        sentState.value = true
                    } else {
                        errorState.value = true
                    }
                }
            }
        }
    }
    // The error line shows under whichever stage is current. It clears only when a new request
    // starts from the button above.
    if (errorState.value) {
        Text(
            remoteStringOrDefault("No se pudo enviar el pedido. Probá de nuevo."),
            fontSize = 12.5.sp,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

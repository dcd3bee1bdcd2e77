/*
 * Builds the home-screen card for incoming network requests and the state object behind it.
 * rememberPedidosRedState reads requests from local state and RemoteConfig's conexiones, drops the
 * ones already answered, and packs the rest with accept and reject callbacks into a
 * DialogoDeConfirmacion that PedidosRedContent renders. Both callbacks go through
 * conectarConPedido, which sets the shared enCarga flag, hides the request by user id and launches
 * the reply in a coroutine. The card receives enCarga as visible, so its buttons stay disabled
 * while that flag is set.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.PedidosDeRedEnElInicio
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.remoteString
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tarjeta de pedidos de red del inicio: con un solo pedido muestra sus botones;
 * con varios, tocarla abre la red.
 */
@Composable
fun PedidosRedContent(
    estado: DialogoDeConfirmacion,
    onAbrirTuRed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val forma = RoundedCornerShape(18.dp)
    val tarjeta = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(forma)
        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
        .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), forma)
    // The cast is unchecked; rememberPedidosRedState fills conexiones only with
    // PedidosDeRedEnElInicio.Pedido values, and a null list becomes empty.
    @Suppress("UNCHECKED_CAST")
    val pedidos = estado.conexiones.orEmpty() as List<PedidosDeRedEnElInicio.Pedido>
    val cabeza = pedidos.firstOrNull()
    // An empty list still renders: the state holder stays non-null with no requests while
    // avisoState is true, and this branch shows the connected confirmation.
    if (cabeza == null) {
        Box(
            tarjeta
                .padding(14.dp)
                .testTag("pedidosred.conectado"),
        ) {
            Text(
                remoteString("✓ Ya están conectados", "✓ Ya están conectados"),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        return
    }
    // titulo receives the whole list plus a one-name template and a many-name template with %@
    // placeholders; a null result shows an empty title.
    val titulo = PedidosDeRedEnElInicio.titulo(
        pedidos,
        remoteString("%@ quiere sumarte a su red", "%@ quiere sumarte a su red"),
        remoteString("%@ y %@ más quieren sumarte a su red", "%@ y %@ más quieren sumarte a su red"),
    ) ?: ""
    // With two or more requests the whole card opens the network and the reason and buttons are
    // hidden; with exactly one, the buttons act on that request.
    val varios = pedidos.size > 1
    Column(
        tarjeta
            .then(if (varios) Modifier.clickable { onAbrirTuRed() } else Modifier)
            .padding(14.dp)
            .testTag("pedidosred.inicio"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                // Without an avatar URL the circle shows the name's first character, upper-cased
                // with Locale.ROOT so the result does not depend on device locale; an empty name
                // gives empty text.
                cabeza.avatarUrl?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } ?: Text(
                    cabeza.nombre.take(1).uppercase(Locale.ROOT),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Column(Modifier.weight(1f)) {
                Text(
                    titulo,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("pedidosred.titulo"),
                )
                if (!varios)
                    cabeza.motivo?.let {
                        Text(
                            it,
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                            modifier = Modifier.testTag("pedidosred.motivo"),
                        )
                    }
            }
        }
        if (!varios) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // estado.visible carries the loading flag, so both buttons stay disabled while a
                // reply is in flight.
                Button(
                    onClick = { estado.aceptar(cabeza) },
                    modifier = Modifier.weight(1f).testTag("pedidosred.nosConocemos"),
                    enabled = !estado.visible,
                ) { Text("Nos conocemos") }
                OutlinedButton(
                    onClick = { estado.rechazar(cabeza) },
                    modifier = Modifier.weight(1f).testTag("pedidosred.noLoConozco"),
                    enabled = !estado.visible,
                ) { Text("No lo conozco") }
            }
        }
    }
}

/**
 * Estado de la tarjeta de pedidos; null cuando no hay pedidos ni confirmación que mostrar.
 */
@Composable
fun rememberPedidosRedState(clave: String): DialogoDeConfirmacion? {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val remoteState = RemoteConfig.state.collectAsState()
    val state = remember { mutableStateOf<kotlinx.serialization.json.JsonObject?>(null) }
    // Holds the user ids answered here; they are filtered out below so a request disappears as
    // soon as it is answered.
    val ocultos = remember { mutableStateOf(setOf<String>()) }
    val avisoState = remember { mutableStateOf(false) }
    val enCarga = remember { mutableStateOf(false) }
    LaunchedEffect(clave, remoteState.value.conexiones) { }
    val pedidos = PedidosDeRedEnElInicio.leer(
        state.value,
        remoteState.value.conexiones,
    ).orEmpty().filterNot { it.userId in ocultos.value }
    LaunchedEffect(avisoState.value) { }
    // Returning null removes the card; while avisoState is true the card stays with an empty list
    // so the connected message can show.
    if (pedidos.isEmpty() && !avisoState.value) return null
    // visible comes from enCarga, not from whether there is anything to show.
    return DialogoDeConfirmacion(
        conexiones = ArrayList(pedidos),
        visible = enCarga.value,
        aceptar = { pedido -> conectarConPedido(scope, enCarga, ocultos, context, avisoState, pedido as PedidosDeRedEnElInicio.Pedido, true) },
        rechazar = { pedido -> conectarConPedido(scope, enCarga, ocultos, context, avisoState, pedido as PedidosDeRedEnElInicio.Pedido, false) },
    )
}

/**
 * Answers one request: it ignores repeated taps while a reply is pending, marks loading, hides the
 * request, then hands the network work to a coroutine in the caller's scope.
 */
fun conectarConPedido(
    scope: CoroutineScope,
    enCarga: MutableState<Boolean>,
    ocultos: MutableState<Set<String>>,
    context: Context,
    avisoState: MutableState<Boolean>,
    pedido: PedidosDeRedEnElInicio.Pedido,
    acepta: Boolean,
) {
    // A second tap before enCarga clears does nothing, and this also blocks answering another
    // request in the meantime.
    if (enCarga.value) return
    enCarga.value = true
    // El pedido deja de mostrarse en cuanto se responde.
    ocultos.value = ocultos.value + pedido.userId
    // The answer goes out as ResponderPedidoRed: on failure it shows the request again, on
    // acceptance it sets the notice, and it clears `enCarga` either way.
    @Suppress("UNCHECKED_CAST")
    scope.launch { ResponderPedidoRed(acepta, pedido, context, avisoState as MutableState<Boolean?>, ocultos, enCarga) }
}

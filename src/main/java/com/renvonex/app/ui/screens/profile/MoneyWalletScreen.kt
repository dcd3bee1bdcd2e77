/*
 * Builds the wallet screen for a user's ONVO account, card-payment order, fee and charges, using
 * Compose for the UI and Supabase for the data. onvoRoute stacks several sections, and each one
 * loads its own data in a LaunchedEffect keyed on userId. Until that load ends, a section either
 * draws nothing or shows a spinner. The account section and the card-order section register
 * lifecycle observers that query again on every ON_RESUME. Fetch functions write straight into
 * MutableState holders owned by the composables and wrap network calls in runCatching, so a
 * failure keeps the previous value or falls back to a default.
 */
@file:JvmName("OnvoPaymentScreens")

package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.data.PedirPagosConTarjeta
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import textos.traducir
import theme.ColorBoton
import theme.ColorCarga

/** Estados en los que la cuenta se considera inactiva. */
val inactiveStatuses = setOf(
    "inactive", "temporally_suspended", "permanently_suspended", "deleted",
)

/** Hoja inferior con el resumen de cobros del usuario y un botón para cerrarla. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun welcomeSheet(userId: String, alCerrar: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully at once. Swiping it away, tapping outside and
    // pressing the button all call alCerrar, so the caller's flag alone controls whether the sheet
    // is visible.
    ModalBottomSheet(
        onDismissRequest = alCerrar,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This summary instance fetches its own charges and fee, separately from the one on
            // the main screen.
            chargesSummarySection(userId)
            actionButton("Entendido", alPulsar = alCerrar)
        }
    }
}

/** Botón de ancho completo con el color de la marca. */
@Composable
fun actionButton(texto: String, habilitado: Boolean = true, alPulsar: () -> Unit) {
    // Disabling only stops clicks. The background stays ColorBoton in both states, so a disabled
    // button looks the same as an enabled one.
    Box(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorBoton)
            .clickable(enabled = habilitado, onClick = alPulsar)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(texto, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** Sección ONVO de una identidad. Invisible hasta consultar (sin parpadeo). */
@Composable
fun onvoAccountSection(userId: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // cuenta and cargada are kept as MutableState objects, not delegated properties, because
    // syncOnvoAccount and refreshOnvoAccount write into them directly.
    val cuenta = remember { mutableStateOf<CuentaOnvo?>(null) }
    val cargada = remember { mutableStateOf(false) }
    var mostrarBienvenida by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var comision by remember { mutableStateOf<Double?>(null) }
    // A null fee, whether it failed to load or has no value, keeps the fee row hidden.
    LaunchedEffect(userId) { comision = comisionDeMiCuenta(userId) }
    var actualizando by remember { mutableStateOf(false) }
    LaunchedEffect(userId) { syncOnvoAccount(userId, cuenta, cargada) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Re-sincroniza al volver a primer plano.
    DisposableEffect(lifecycle) {
        // If the lifecycle is already resumed when the observer is added, ON_RESUME is delivered
        // at once. So this sync can run alongside the one in the LaunchedEffect above.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch { syncOnvoAccount(userId, cuenta, cargada) }
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer stops syncs from being launched after the section leaves
        // composition.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Nothing is drawn until the first sync ends. A failed sync still sets cargada, leaving cuenta
    // null, which shows "Sin conectar".
    if (!cargada.value) return

    val estado = cuenta.value?.estado
    sectionCard {
        infoRow("Cuenta ONVO", estado ?: "Sin conectar")
        comision?.let { infoRow("Comisión", "$it %", atenuado = true) }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.5.sp) }
        // The refresh button appears for any state other than "active", including when there is no
        // account at all.
        if (estado != "active") {
            actionButton("Actualizar estado", habilitado = !actualizando) {
                // actualizando disables the button while the refresh runs. The old error is
                // cleared first and set again only if the account is still not active afterwards.
                scope.launch {
                    actualizando = true
                    error = null
                    refreshOnvoAccount(userId, cuenta, cargada)
                    if (cuenta.value?.estado != "active") error = "La cuenta aún no está activa"
                    actualizando = false
                }
            }
        }
        // This runs once per userId while the card is shown. Any exception, including one from the
        // session refresh inside tocaBienvenidaJumbo, becomes false, so the sheet stays hidden.
        LaunchedEffect(userId) {
            mostrarBienvenida = runCatching { tocaBienvenidaJumbo(context, userId) }.getOrDefault(false)
        }
        // Closing the sheet only clears the flag. The effect above is keyed on userId, so it does
        // not run again and reopen the sheet.
        if (mostrarBienvenida) welcomeSheet(userId) { mostrarBienvenida = false }
    }
}

/** Lee la cuenta ONVO del usuario y marca la consulta como terminada. */
suspend fun syncOnvoAccount(
    userId: String,
    cuenta: MutableState<CuentaOnvo?>,
    cargada: MutableState<Boolean>,
) {
    // On failure cuenta keeps its previous value. On success it becomes the first row, or null
    // when the user has no row.
    runCatching {
        supabase.postgrest["onvo_cuentas_conectadas"]
            .select(Columns.list("estado", "modo")) {
                filter { eq("user_id", userId.lowercase()) }
                limit(1)
            }.decodeList<CuentaOnvo>().firstOrNull()
    }.onSuccess { cuenta.value = it }
    // cargada becomes true whether or not the query succeeded, so the section never waits forever
    // on a failed load.
    cargada.value = true
}

/** Detalle desplegable de los cobros (a lo sumo los 20 primeros). */
@Composable
fun chargesDetail(
    cobros: List<CobroFila>,
    expandido: Boolean,
    alAlternar: () -> Unit,
    etiquetaEstado: (String) -> String,
) {
    val etiqueta = traducir(if (expandido) "Ocultar el detalle" else "Ver el detalle")
    Text(
        etiqueta,
        Modifier.clickable(onClick = alAlternar).padding(vertical = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.5.sp,
    )
    if (expandido) {
        // fetchCharges returns up to 50 rows, but only the first 20 are listed here.
        for (fila in cobros.take(20)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                // Null parts are dropped. For example, a null date, state "succeeded" and
                // description "Mesa" give "succeeded · Mesa".
                Text(
                    listOfNotNull(fila.fecha, etiquetaEstado(fila.estado), fila.descripcion).joinToString(" · "),
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.5.sp,
                    maxLines = 1,
                )
                // Canceled charges show their amount struck through.
                Text(
                    formatCRC(fila.monto),
                    fontSize = 12.5.sp,
                    textDecoration = if (fila.estado == "canceled") TextDecoration.LineThrough else null,
                )
            }
        }
    }
}

/** Totales retenido, cobrado y cancelado de los cobros, con su detalle. */
@Composable
fun chargesSummarySection(userId: String) {
    val cobros = remember { mutableStateOf<List<CobroFila>>(emptyList()) }
    var comision by remember { mutableStateOf<Double?>(null) }
    var expandido by remember { mutableStateOf(false) }
    LaunchedEffect(userId) {
        // Here the charges are those where the user is the seller. The fee is fetched only after
        // the charges, in the same coroutine.
        cobros.value = fetchCharges("vendedor_id", userId)
        comision = comisionDeMiCuenta(userId)
    }
    // An empty list stands for loading, failure and no charges alike, and in each case the section
    // draws nothing.
    if (cobros.value.isEmpty()) return

    // Held money sums authorized amounts of "requires_capture" rows, collected sums captured
    // amounts of "succeeded" rows, and canceled sums authorized amounts of "canceled" rows. Rows
    // in any other state count nowhere. For example, (requires_capture, 5000), (succeeded,
    // captured 2800) and (canceled, 1000) give 5000, 2800 and 1000.
    val retenido = cobros.value.filter { it.estado == "requires_capture" }.sumOf { it.montoAutorizado }
    val cobrado = cobros.value.filter { it.estado == "succeeded" }.sumOf { it.montoCapturado }
    val cancelado = cobros.value.filter { it.estado == "canceled" }.sumOf { it.montoAutorizado }
    sectionCard {
        infoRow("Retenido", formatCRC(retenido))
        infoRow("Cobrado", formatCRC(cobrado))
        infoRow("Cancelado", formatCRC(cancelado), atenuado = true)
        comision?.let { infoRow("Comisión", "$it %", atenuado = true, conDivisor = false) }
        // The identity label function shows each state string exactly as stored.
        chargesDetail(cobros.value, expandido, { expandido = !expandido }) { it }
    }
}

/** Lista de cobros del usuario; no se muestra si no hay ninguno. */
@Composable
fun chargesListSection(userId: String) {
    val cobros = remember { mutableStateOf<List<CobroFila>>(emptyList()) }
    // This list uses the charges where the user is the client, not the seller.
    LaunchedEffect(userId) { cobros.value = fetchCharges("cliente_id", userId) }
    if (cobros.value.isEmpty()) return

    sectionCard {
        // Every row except the last gets a divider. A null description falls back to the state,
        // and canceled rows are dimmed.
        cobros.value.forEachIndexed { indice, fila ->
            infoRow(
                fila.descripcion ?: fila.estado,
                formatCRC(fila.monto),
                atenuado = fila.estado == "canceled",
                conDivisor = indice < cobros.value.lastIndex,
            )
        }
    }
}

/** Pantalla de pagos y cuenta ONVO del usuario. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun onvoRoute(
    userId: String,
    navController: NavHostController,
) {
    var comision by remember { mutableStateOf<Double?>(null) }
    // recarga is a counter used as an effect key: incrementing it reloads the fee. cardOrderStatus
    // increments it when the order reaches ACTIVO.
    val recarga = remember { mutableStateOf(0) }
    LaunchedEffect(userId, recarga.value) { comision = comisionDeMiCuenta(userId) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Billetera") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each section below loads independently, so they can appear in any order as their
            // queries finish.
            onvoAccountSection(userId)
            cardOrderStatus(userId, navController, alActivarse = { recarga.value += 1 })
            comision?.let { sectionCard { infoRow("Comisión", "$it %", conDivisor = false) } }
            chargesSummarySection(userId)
            chargesListSection(userId)
        }
    }
}

/** Pedido de pagos con tarjeta del usuario; muestra un indicador mientras se consulta. */
@Composable
fun cardOrderStatus(
    userId: String,
    navController: NavHostController,
    alActivarse: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // A null order means the first fetch has not ended yet. After fetchCardOrder runs, the value
    // is never null again, because it falls back to a default order.
    val pedido = remember { mutableStateOf<PedidoDeTarjeta?>(null) }
    var actualizando by remember { mutableStateOf(false) }
    var mostrarDetalle by remember { mutableStateOf(false) }
    LaunchedEffect(userId) { fetchCardOrder(pedido) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Vuelve a consultar el pedido al regresar a primer plano.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // actualizando disables the detail button until the ON_RESUME refetch finishes.
                scope.launch {
                    actualizando = true
                    fetchCardOrder(pedido)
                    actualizando = false
                }
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    val actual = pedido.value
    // The spinner shows until the first fetch completes. This early return also keeps the
    // activation effect below out of composition until then.
    if (actual == null) {
        Box(
            Modifier.fillMaxWidth().padding(top = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = ColorCarga)
        }
        return
    }

    val etapa = actual.etapa
    // Because the effect is keyed on the stage, alActivarse runs once for each change into ACTIVO,
    // and once if the order is already ACTIVO when first shown. It does not run on every
    // recomposition.
    LaunchedEffect(etapa) {
        if (etapa == PedirPagosConTarjeta.Etapa.ACTIVO) alActivarse()
    }
    sectionCard {
        // The stage is shown by its enum name.
        infoRow("Pagos con tarjeta", etapa.toString(), conDivisor = false)
        actionButton(
            if (mostrarDetalle) "Ocultar" else "Ver detalle",
            habilitado = !actualizando,
        ) { mostrarDetalle = !mostrarDetalle }
    }
}

/** Fila de etiqueta y valor, con divisor opcional debajo. */
@Composable
fun infoRow(
    etiqueta: String,
    valor: String,
    atenuado: Boolean = false,
    conDivisor: Boolean = true,
) {
    Column {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take the free width, which pushes the value to the right
            // edge.
            Text(
                etiqueta,
                Modifier.weight(1f),
                color = if (atenuado) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                fontSize = 13.5.sp,
            )
            // A dimmed row lowers emphasis three ways: onSurfaceVariant color, 14sp instead of
            // 15sp, and normal instead of semibold weight.
            Text(
                valor,
                color = if (atenuado) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                fontSize = if (atenuado) 14.sp else 15.sp,
                fontWeight = if (atenuado) FontWeight.Normal else FontWeight.SemiBold,
            )
        }
        if (conDivisor) {
            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
        }
    }
}

/** Tarjeta con borde y fondo tenue que agrupa una sección. */
@Composable
fun sectionCard(content: @Composable ColumnScope.() -> Unit) {
    // Clipping comes before the background so the fill gets the rounded corners. The border uses
    // the same shape, and the last padding insets the content inside the border.
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f))
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/**
 * Lee la cuenta; si existe y no está activa pide al backend que la actualice
 * y la vuelve a leer.
 */
suspend fun refreshOnvoAccount(
    userId: String,
    cuenta: MutableState<CuentaOnvo?>,
    cargada: MutableState<Boolean>,
) {
    // The first read decides whether the backend needs to be called at all.
    syncOnvoAccount(userId, cuenta, cargada)
    val actual = cuenta.value
    // No backend call is made when the user has no account or the account is already active.
    if (actual == null || actual.estado == "active") return
    // The session is refreshed before the edge function is called with an empty body. Any failure
    // here is swallowed, and the second read below runs anyway.
    runCatching {
        SessionReconciler.ensureFresh()
        invokeEdge("onvo-cuenta-conectada") { }
    }
    syncOnvoAccount(userId, cuenta, cargada)
}

/** Pedido de pagos con tarjeta; sin respuesta se conserva el previo o se permite pedir. */
suspend fun fetchCardOrder(pedido: MutableState<PedidoDeTarjeta?>) {
    // The session is refreshed before the RPC. An exception from either call yields null.
    val recibido = runCatching {
        SessionReconciler.ensureFresh()
        supabase.postgrest.rpc("mi_pedido_pagos_con_tarjeta").decodeAs<PedidoDeTarjeta>()
    }.getOrNull()
    // Fallback order: the new response, then the previous value, then a default "puede_pedir"
    // order. For example, if the first fetch fails the default is shown, a later success replaces
    // it, and a failure after that keeps the last success.
    pedido.value = recibido ?: pedido.value ?: PedidoDeTarjeta("puede_pedir")
}

/** Comisión de la cuenta conectada; si no la hay, la comisión general de la app. */
suspend fun comisionDeMiCuenta(userId: String): Double? {
    val deLaCuenta = runCatching {
        // The field defaults to null, so a row without the column still decodes.
        @Serializable
        class Fila(@SerialName("app_fee_percent") val appFeePercent: Double? = null)
        supabase.postgrest["onvo_cuentas_conectadas"]
            .select(Columns.list("app_fee_percent")) {
                filter { eq("user_id", userId.lowercase()) }
                limit(1)
            }.decodeList<Fila>()
    }.getOrNull()
    // When a row exists, its percent is returned even if it is null, and the app-wide fee is not
    // consulted.
    if (!deLaCuenta.isNullOrEmpty()) return deLaCuenta.first().appFeePercent

    val general = runCatching {
        // The app-wide fee is read as a raw JSON element, not as a typed value.
        supabase.postgrest.rpc("onvo_app_fee_percent").decodeAs<JsonElement>()
    }.getOrNull()
    // Only a primitive whose text parses as a number gives a value. For example, "5.5" or 5.5
    // gives 5.5, while JSON null or an object gives null.
    return (general as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
}

/** [comisionDeMiCuenta] under the name the restored frames and ProfileLoader call. */
suspend fun fetchAppFeePercent(userId: String): Double? = comisionDeMiCuenta(userId)

/** [syncOnvoAccount] under the name its restored frame (ProfileSyncContinuation) calls. */
suspend fun fetchOnvoAccount(userId: String, cuenta: MutableState<CuentaOnvo?>, cargada: MutableState<Boolean>) =
    syncOnvoAccount(userId, cuenta, cargada)

/** Últimos 50 cobros cuyo campo `columna` coincide con `valor`; vacío si falla. */
suspend fun fetchCharges(columna: String, valor: String): List<CobroFila> =
    runCatching {
        // The raw column list also embeds related deals and solicitudes rows in each charge.
        supabase.postgrest["onvo_cobros"]
            .select(
                Columns.raw("id, estado, monto_autorizado, monto_capturado, autorizado_at, capturado_at, creado_at, deals(description), solicitudes(title)"),
            ) {
                // The caller picks the column to match, and the value is lowercased before the
                // comparison.
                filter { eq(columna, valor.lowercase()) }
                // Newest charges come first, and the query stops at 50.
                order("creado_at", Order.DESCENDING)
                limit(50)
            }.decodeList<CobroFila>()
    }.getOrElse { emptyList() }

/**
 * Indica si toca mostrar la bienvenida: usuario premium, ONVO habilitado y
 * cuenta aún no activa. Con la cuenta activa se recuerda y no vuelve a mostrarse.
 */
suspend fun tocaBienvenidaJumbo(context: Context, userId: String): Boolean {
    // The flag is kept per user under a key built from the lowercased id. Once it is set, the
    // function returns false with no network calls.
    val prefs = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
    val clave = "renvonex.bienvenidaJumbo.${userId.lowercase()}"
    if (prefs.getBoolean(clave, false)) return false
    // This call sits outside runCatching, so its exceptions reach the caller.
    SessionReconciler.ensureFresh()

    val jumbo = runCatching {
        @Serializable
        class Fila(@SerialName("is_premium") val isPremium: Boolean? = null)
        supabase.postgrest["profiles"]
            .select(Columns.list("is_premium")) {
                filter { eq("id", userId.lowercase()) }
            }.decodeList<Fila>().firstOrNull()?.isPremium
    }.getOrNull()
    // A failed query or a missing row counts the same as not premium.
    if (jumbo != true) return false

    val habilitado = runCatching {
        supabase.postgrest.rpc("onvo_enabled").decodeAs<Boolean>()
    }.getOrNull()
    // Only an explicit true from the RPC continues the check.
    if (habilitado != true) return false

    // A failed query returns false. An empty list, meaning no connected account, continues with no
    // active state and ends with true.
    val cuentas = runCatching {
        supabase.postgrest["onvo_cuentas_conectadas"]
            .select(Columns.list("estado", "modo")) {
                filter { eq("user_id", userId.lowercase()) }
                limit(1)
            }.decodeList<CuentaOnvo>()
    }.getOrNull() ?: return false

    if (cuentas.firstOrNull()?.estado == "active") {
        // An active account stores the flag with apply, which writes asynchronously, so later
        // calls stop at the first check.
        prefs.edit().putBoolean(clave, true).apply()
        return false
    }
    // Reached only for a premium user, with ONVO enabled, who has no account or an account that is
    // not active.
    return true
}

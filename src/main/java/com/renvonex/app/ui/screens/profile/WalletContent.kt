/*
 * Draws the credits wallet in Compose: WalletContent lays out the main body from a WalletState it
 * is given and hands every user action back through callbacks. UseCreditsScreen and
 * BuyCreditsScreen each get a WalletViewModel, load the wallet for the user and show its uiState.
 * WalletTopBar, WalletBalanceCard and WalletMessages are the shared pieces that give all three
 * screens the same header, balance and messages. Prices come from the creditPricing of
 * RemoteConfig.state, read on every recomposition, so the shown and compared costs follow config
 * updates. UseCreditsScreen also queries the services table itself and keeps its own load, failure
 * and retry state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.WalletState
import com.renvonex.app.viewmodel.WalletViewModel
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlin.coroutines.cancellation.CancellationException
import theme.AccentColor
import theme.ColorTokens
import util.ComposeUtils

// The credits one purchase adds (WalletScreen's onAddManualCredits): what featuring one service costs.
val RemoteConfig.CreditPricing.adPrice: Int get() = resolvedServiceCost

/**
 * TopAppBar is an experimental Material 3 API, so the opt-in is required. The default title is the
 * main wallet's, and the use and buy screens pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletTopBar(onBack: () -> Unit, title: String = "Billetera Camarón") {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(ComposeUtils.backIcon(), contentDescription = "Volver") }
        },
    )
}

/** The balance card of the wallet screens (WalletScreenContent's). */
@Composable
private fun WalletBalanceCard(balance: Int) {
    // Modifier order matters here: the first padding(16.dp) sits outside the clip, so it acts as a
    // margin the tint does not fill. The background and border then share the same 20 dp shape,
    // and the last padding(24.dp) spaces the content inside the card.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.primary.copy(alpha = 0.1f))
            .border(1.dp, ColorTokens.primary.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("\uD83E\uDD90", fontSize = 40.sp)
        Text(balance.toString(), fontSize = 40.sp, fontWeight = FontWeight.Bold)
        Text("camacoins", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}

/**
 * Each message shows only when its field is non-null. Both can show at once, success above error,
 * if the state carries both.
 */
@Composable
private fun WalletMessages(state: WalletState) {
    state.redeemSuccess?.let {
        Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = AccentColor, fontSize = 13.sp)
    }
    state.redeemError?.let {
        Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Color(0xFFFF3B30), fontSize = 13.sp)
    }
}

/**
 * The credits wallet's body (WalletComposables.WalletScreen): the balance, buying and using camarones, and two
 * tabs, the movements (TransactionRow) and how to earn and spend them (ServiceInfoList, WalletScreenContent's rows).
 * [onApply] (spending on one service) and [onAddManualCredits] (a purchase) are the use and buy screens' actions.
 */
@Composable
fun WalletContent(
    state: WalletState,
    pricing: RemoteConfig.CreditPricing,
    onBack: () -> Unit,
    onChangeTab: (Int) -> Unit,
    onRefresh: () -> Unit,
    onApply: (String) -> Unit,
    onAddManualCredits: () -> Unit,
    onBuyCredits: () -> Unit,
    onUseCredits: (Int) -> Unit,
) {
    // Tab 1 draws the two info lists and leaves the Column early. Any other selectedTab value
    // falls through to the movements below.
    Column(modifier = Modifier.fillMaxSize()) {
        WalletBalanceCard(state.balance)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Button(onClick = onBuyCredits, modifier = Modifier.weight(1f)) { Text("Comprar camarones") }
            // The current balance goes with the tap, so the receiver of onUseCredits gets the
            // balance shown on the card.
            OutlinedButton(onClick = { onUseCredits(state.balance) }, modifier = Modifier.weight(1f)) { Text("Usar camarones") }
        }
        WalletMessages(state)
        TabRow(selectedTabIndex = state.selectedTab, modifier = Modifier.padding(top = 8.dp)) {
            Tab(selected = state.selectedTab == 0, onClick = { onChangeTab(0) }, text = { Text("Movimientos") })
            Tab(selected = state.selectedTab == 1, onClick = { onChangeTab(1) }, text = { Text("Cómo ganarlos") })
        }
        // This branch ends with return@Column, so nothing from the when below is drawn while tab 1
        // is selected.
        if (state.selectedTab == 1) {
            ServiceInfoList("C\u00d3MO GANARLOS", listOf(
                Triple("\uD83D\uDC64", "Complet\u00e1 tu perfil", "\uD83E\uDD90 por cada dato que carg\u00e1s"),
                Triple("\uD83D\uDCE8", "Invit\u00e1 amigos", "+5 \uD83E\uDD90 por cada uno que se registra"),
                Triple("\uD83C\uDFF5\uFE0F", "Gran Invitador", "+50 \uD83E\uDD90 al llegar a 5 invitados que cuentan")
            ), onItemClick = {})
            // These prices come from the same pricing the use screen charges. For example, with a
            // cost of 10 and 7 days, the row reads 10, then "aparece arriba 7 días". A tap on
            // either spending row calls onUseCredits, while the earning rows ignore taps.
            ServiceInfoList("EN QU\u00C9 GASTARLOS", listOf(
                Triple("\u2B50", "Destacar un servicio",
                    "${pricing.resolvedServiceCost} \uD83E\uDD90 \u00B7 aparece arriba ${pricing.resolvedServiceDays} d\u00edas"),
                Triple("\uD83D\uDECE\uFE0F", "Solicitud urgente",
                    "${pricing.resolvedSolicitudCost} \uD83E\uDD90 \u00B7 va primero ${pricing.resolvedSolicitudDays} d\u00edas")
            ), onItemClick = { onUseCredits(state.balance) })
            return@Column
        }
        when {
            // The order of these cases decides what shows. isLoading wins even when transactions
            // are already loaded, so a reload swaps the list for a spinner. An error shows the
            // retry message only when there are no transactions. With 3 transactions and an error
            // set, the list still shows.
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ColorTokens.primary)
            }
            state.transactions.isEmpty() && state.error != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("No se pudo cargar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo.",
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                    TextButton(onClick = onRefresh) { Text("Reintentar") }
                }
            }
            // With no error and no transactions, this reached state shows the empty text instead
            // of the retry button.
            state.transactions.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Todav\u00eda no ten\u00e9s movimientos. Empez\u00e1 completando tu perfil \uD83E\uDD90",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            else -> LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.transactions) { TransactionRow(it) }
            }
        }
    }
}

/**
 * `use_credits` (the wallet's "Usar camarones"): the user's services, each featured for camarones through
 * [WalletViewModel.apply]; with too few camarones the button says so and stays off.
 */
@Composable
fun UseCreditsScreen(userId: String, navController: NavController) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner. This screen
    // therefore keeps its own wallet state, filled by the loadWallet call below.
    val viewModel: WalletViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val pricing = RemoteConfig.state.collectAsState().value.creditPricing
    // These values are remembered, so they survive recomposition but not leaving the screen.
    // servicesAttempt only serves as an effect key: raising it reruns the load.
    val services = remember { mutableStateOf<List<Service>>(emptyList()) }
    val servicesFailed = remember { mutableStateOf(false) }
    val servicesAttempt = remember { mutableStateOf(0) }
    // The effect runs once per userId and again on each retry. A retry also reloads the wallet,
    // and it clears the failure flag before querying so the retry text disappears.
    LaunchedEffect(userId, servicesAttempt.value) {
        viewModel.loadWallet(userId)
        servicesFailed.value = false
        services.value = try {
            // Only the user's active services are fetched, newest first.
            supabase.postgrest["services"].select {
                filter { eq("provider_id", userId); eq("is_active", true) }
                order("created_at", Order.DESCENDING)
            }.decodeList<Service>()
        } catch (e: Exception) {
            // Cancellation is rethrown because the effect is cancelled when its keys change or the
            // screen leaves. Without this, a cancelled load would set the failure flag and clear
            // the list.
            if (e is CancellationException) throw e
            servicesFailed.value = true
            emptyList()
        }
    }
    Scaffold(topBar = { WalletTopBar(onBack = { navController.popBackStack() }, title = "Usar camarones") }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            WalletBalanceCard(state.balance)
            WalletMessages(state)
            val cost = pricing.resolvedServiceCost
            Text("Destac\u00e1 un servicio: $cost \uD83E\uDD90 \u00B7 aparece arriba ${pricing.resolvedServiceDays} d\u00edas",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // Failure takes precedence over the empty text. services starts empty and unfailed, so
            // the empty text also shows until the first query returns.
            if (servicesFailed.value) {
                Text("No se pudo cargar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo.", modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                TextButton(onClick = { servicesAttempt.value++ }) { Text("Reintentar") }
            } else if (services.value.isEmpty()) {
                Text("Todav\u00eda no publicaste servicios.", modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            // The list is always composed. After a failure or with no services it simply has no
            // rows.
            LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by service id keeps each row's identity when the list is reloaded or
                // reordered.
                items(services.value, key = { it.id }) { service ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
                            .background(MaterialTheme.colorScheme.surface).padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(service.title, modifier = Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        // With cost 10, a balance of 12 enables "Destacar", and a balance of 7
                        // disables the button and reads "Saldo insuficiente". While the wallet
                        // loads, the button is disabled but keeps the "Destacar" label, so no
                        // shortfall is claimed before the balance is known.
                        val enough = !state.isLoading && state.balance >= cost
                        Button(onClick = { viewModel.apply(userId, service.id) }, enabled = enough) {
                            Text(if (enough || state.isLoading) "Destacar" else "Saldo insuficiente")
                        }
                    }
                }
            }
        }
    }
}

/**
 * `buy_credits` (the wallet's "Comprar camarones"): buys the camarones one featured service costs through
 * [WalletViewModel.addManualCredits]; the payment has to go through before they count.
 */
@Composable
fun BuyCreditsScreen(userId: String, navController: NavController) {
    val viewModel: WalletViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val pricing = RemoteConfig.state.collectAsState().value.creditPricing
    // The wallet loads once per userId. Nothing here reloads it after a purchase, so any refresh
    // of the balance has to come from the view model's own state.
    LaunchedEffect(userId) { viewModel.loadWallet(userId) }
    Scaffold(topBar = { WalletTopBar(onBack = { navController.popBackStack() }, title = "Comprar camarones") }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            WalletBalanceCard(state.balance)
            // The whole row and its button both buy adPrice camarones, which is
            // resolvedServiceCost. With a cost of 10, one tap requests 10. A tap on the button is
            // handled by the button's own onClick.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surface).clickable { viewModel.addManualCredits(userId, pricing.adPrice) }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("${pricing.adPrice} \uD83E\uDD90", modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Button(onClick = { viewModel.addManualCredits(userId, pricing.adPrice) }) { Text("Comprar") }
            }
            WalletMessages(state)
        }
    }
}

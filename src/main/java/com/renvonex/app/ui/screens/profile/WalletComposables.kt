/*
 * Draws the wallet screen in Compose. WalletScreen gets a WalletViewModel, collects its UI state
 * and the remote credit pricing, loads the wallet whenever handle changes, and passes the state
 * and a set of callbacks to WalletContent inside a Scaffold. TransactionRow draws one wallet
 * movement with a derived label and a signed, coloured amount. ServiceInfoList draws a titled card
 * of tappable rows and reports only the tapped index to its caller. Both the top bar and the
 * content pop the back stack on back.
 */
@file:JvmName("WalletComposables") // the Java route bodies call WalletComposables.WalletScreen

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.renvonex.app.ui.screens.chat.formatRelativeTime
import com.renvonex.app.viewmodel.WalletTransaction
import com.renvonex.app.viewmodel.WalletViewModel
import theme.AccentColor
import theme.PositiveColor

/**
 * Each Triple is read by position as (name, desc, price): name fills the small badge, desc the
 * bold line and price the faint line under it.
 */
@Composable
fun ServiceInfoList(
    title: String,
    items: List<Triple<String, String, String>>,
    onItemClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            title,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // The caller gets only the position, so it must look the row up in the same list it
            // passed in.
            items.forEachIndexed { index, (name, desc, price) ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(AccentColor.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(name, fontSize = 18.sp)
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        Text(desc, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Text(price, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
                    }
                }
                // Dividers go only between rows: with three items they follow indexes 0 and 1,
                // none after 2; an empty list leaves the title over an empty card.
                if (index < items.lastIndex) {
                    // The 62dp inset is the 14dp row padding plus the 36dp badge plus the 12dp
                    // gap, so the line starts under the text column.
                    HorizontalDivider(Modifier.padding(start = 62.dp))
                }
            }
        }
    }
}

@Composable
fun TransactionRow(transaction: WalletTransaction) {
    // Zero counts as positive, so an amount of 0 shows as "+0" in PositiveColor.
    val positivo = transaction.amount >= 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // A non-null description always wins; otherwise the type picks the label, and exact
            // matches are tried first, so "profile_complete_bonus" gets its own text while another
            // type starting with "profile_" gets the generic one, and any other type shows
            // "Movimiento".
            Text(
                text = transaction.description ?: when (transaction.type) {
                    "referral_bonus" -> "Invitaste a alguien"
                    "ambassador_bonus" -> "Gran Invitador"
                    "feature_redeem" -> "Destacaste una publicación"
                    "profile_complete_bonus" -> "Perfil completo"
                    else -> if (transaction.type.startsWith("profile_")) "Completaste tu perfil" else "Movimiento"
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // With no timestamp the time line is left out and the row shows only the label.
            if (transaction.createdAt != null) {
                Text(
                    text = formatRelativeTime(transaction.createdAt),
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // A negative amount already carries its minus sign, so only "+" is added; -5 shows as "-5
        // 🦐" in red.
        Text(
            "${if (positivo) "+" else ""}${transaction.amount} 🦐",
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = if (positivo) PositiveColor else Color(0xFFFF3B30)
        )
    }
}

@Composable
fun WalletScreen(
    handle: String?,
    navController: NavController
) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so the wallet
    // state survives recomposition.
    val viewModel: WalletViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()

    // Precios de Camarones desde la configuración remota.
    val pricing = RemoteConfig.state.collectAsState().value.creditPricing
    // Keyed on handle: the load runs on first composition and again each time handle changes, and
    // a new key cancels the running effect.
    LaunchedEffect(handle) { viewModel.loadWallet(handle) }

    Scaffold(
        topBar = { WalletTopBar(onBack = { navController.popBackStack() }) }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // onAddManualCredits captures the pricing read in this composition, so it uses the
            // latest collected adPrice. onUseCredits ignores its argument and always goes to the
            // same route. onApply passes its value on with the handle.
            WalletContent(
                state = state,
                pricing = pricing,
                onBack = { navController.popBackStack() },
                onChangeTab = viewModel::changeTab,
                onRefresh = { viewModel.loadWallet(handle) },
                onApply = { Threshold -> viewModel.apply(handle, Threshold) },
                onAddManualCredits = {
                    viewModel.addManualCredits(handle, pricing.adPrice)
                },
                onBuyCredits = { navController.navigate("buy_credits") },
                onUseCredits = { Threshold -> navController.navigate("use_credits") }
            )
        }
    }
}

/*
 * Lays out the wallet screen from the current WalletState. The top holds a balance card, then two
 * informational lists on how the coins are earned and spent, then a transaction section under a
 * heading. Costs and day counts in the spending list come from the pricing config, and every list
 * item navigates to the "chat" route. The transaction section picks one of four states in order:
 * loading, a load error with nothing to show, an empty history, or the transaction rows. The
 * screen keeps no state of its own; it only reads uiState, and its retry button passes userId to
 * viewModel.retry.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.WalletViewModel
import com.renvonex.app.viewmodel.WalletState
import theme.ColorTokens

@Composable
fun WalletScreenContent(
    navController: NavHostController,
    pricing: RemoteConfig.CreditPricing,
    uiState: State<WalletState>,
    viewModel: WalletViewModel,
    userId: String,
    padding: PaddingValues,
) {
    // The state is read once, so every branch below works from the same snapshot; reading
    // State.value here also makes a new WalletState recompose this screen.
    val currentUiState = uiState.value
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {

        // The 16dp padding comes before clip and background, so the tinted rounded card is inset
        // from the screen edges. The final 24dp padding then spaces the content inside the border.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(20.dp))
                .background(ColorTokens.primary.copy(alpha = 0.1f))
                .border(1.dp, ColorTokens.primary.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("\uD83E\uDD90", fontSize = 40.sp)

            // The balance is printed with toString, with no grouping or compact formatting.
            Text(currentUiState.balance.toString(),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold)
            Text("camacoins",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp)
        }

        // Both lists use the same handler, so tapping any item opens "chat" no matter which item
        // it was.
        ServiceInfoList("C\u00d3MO GANARLOS", listOf(
            Triple("\uD83D\uDC64",
                "Complet\u00e1 tu perfil",
                "\uD83E\uDD90 por cada dato que carg\u00e1s"),
            Triple("\uD83D\uDCE8",
                "Invit\u00e1 amigos",
                "+5 \uD83E\uDD90 por cada uno que se registra"),
            Triple("\uD83C\uDFF5\uFE0F",
                "Gran Invitador",
                "+50 \uD83E\uDD90 al llegar a 5 invitados que cuentan")
        ), onItemClick = {
            navController.navigate("chat")
        })

        // Each description joins a resolved cost with a day count; for example, a cost of 10 and 7
        // days yields "10", the coin mark, "aparece arriba 7 días".
        ServiceInfoList("EN QU\u00C9 GASTARLOS", listOf(
            Triple("\u2B50",
                "Destacar un servicio",
                pricing.resolvedServiceCost.toString() +
                        " \uD83E\uDD90 \u00B7 aparece arriba " +
                        pricing.resolvedServiceDays + " d\u00edas"),
            Triple("\uD83D\uDECE\uFE0F",
                "Solicitud urgente",
                pricing.resolvedSolicitudCost.toString() +
                        " \uD83E\uDD90 \u00B7 va primero " +
                        pricing.resolvedSolicitudDays + " d\u00edas")
        ), onItemClick = {
            navController.navigate("chat")
        })

        Text("Movimientos",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold)

        // when(true) tests the branches top to bottom and takes the first true one, so loading
        // hides everything else, including transactions that are already loaded.
        when(true) {
            currentUiState.isLoading -> {
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = ColorTokens.primary)
                }
            }

            (currentUiState.transactions.isEmpty() && currentUiState.error != null) -> {
                // This branch is reached only when loading is false, the list is empty and an
                // error is set. An error that arrives while transactions are loaded falls through
                // to the list, which keeps showing them with no error message.
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("No se pudo cargar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo.",
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp)
                        // Retry hands the same userId the screen received; any loading or error
                        // change reaches this screen only through uiState.
                        TextButton(onClick = {
                            viewModel.retry(userId)
                        }) { Text("Reintentar") }
                    }
                }
            }

            // An empty history with no error shows the onboarding hint instead of a failure
            // message.
            currentUiState.transactions.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Todavía no tenés movimientos. Empezá completando tu perfil \uD83E\uDD90",
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp)
                    }
                }
            }

            else -> {
                // Rows are composed lazily as they scroll into view, each drawn by TransactionRow,
                // with 8dp between rows and 16dp side padding matching the cards above.
                LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(currentUiState.transactions) { transaction ->
                        TransactionRow(transaction)
                    }
                }
            }
        }
    }
}

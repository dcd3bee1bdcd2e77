/*
 * Builds the deals list's screen pieces: a top bar whose back arrow pops the navigation stack, an
 * empty-state button that navigates to the new-request route, and a card per deal. The card maps
 * the deal's status string to a Spanish label and shows the price only when it is positive. It
 * sends taps, long presses and its chat and review buttons to callbacks the caller passes in, so
 * the card itself changes no state.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.viewmodel.DealStatusFilter
import theme.CardShape

// The deals list's pieces (MyDealsScreen, DealsScreenContent), written from their calls.

/** The deals list's top bar: its title ("Mis acuerdos", DealComposables case 13) and "Volver". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DealsTopBar(navController: NavController) {
    // Only a title and a navigation icon are given, so the bar has no actions.
    TopAppBar(
        title = { Text("Mis acuerdos", fontWeight = FontWeight.Black) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
            }
        },
    )
}

/** The empty list's action: publish a request (as the deals tab's empty state does). */
@Composable
fun EmptyDealsAction(navController: NavController) {
    // The route string must match a destination registered in the navigation graph, or navigate
    // throws.
    TextButton(onClick = { navController.navigate("solicitudes/nueva") }) {
        Text(text = "Publicar una solicitud")
    }
}

/**
 * One deal of the list: its description, status and price; a tap opens it, a long press goes to
 * [onLongPress]; "Abrir chat" opens its thread and a completed deal offers "Calificar".
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DealItemCard(
    deal: Deal,
    userId: String,
    selectedFilter: DealStatusFilter,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    onOpenChat: () -> Unit,
    onReview: () -> Unit,
) {
    // Any status outside the five known strings shows as "Vencido"; selectedFilter and userId are
    // not read by this card.
    val status = when (deal.status) {
        "pending" -> "Pendiente"
        "accepted" -> "En progreso"
        "completed" -> "Completado"
        "rejected" -> "Rechazado"
        "cancelled" -> "Cancelado"
        else -> "Vencido"
    }
    // combinedClickable comes before padding, so the whole padded card takes taps and long
    // presses, while the nested TextButtons handle their own clicks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, CardShape)
            .combinedClickable(onLongClick = onLongPress, onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(deal.description, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(status, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            // takeIf drops zero and negative prices as well as null, so a price of 0.0 shows no
            // price text, while 1500.0 is shown through formatCRC.
            val price = deal.price?.takeIf { it > 0.0 }
            if (price != null) {
                Text(formatCRC(price), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onOpenChat) { Text("Abrir chat") }
            // A completed deal always offers "Calificar" here, because the card receives no flag
            // saying whether it was already reviewed.
            if (deal.status == "completed") {
                TextButton(onClick = onReview) { Text("Calificar") }
            }
        }
    }
}

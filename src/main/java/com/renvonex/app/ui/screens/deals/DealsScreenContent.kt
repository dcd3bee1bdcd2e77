/*
 * Renders the deals screen body: a row of filter chips, a retry banner, and then a loading
 * spinner, an empty-state message, or a lazy list of deal cards. The filter selection and loading
 * flags come from the selectedTab state. The displayed list comes from the separate deals
 * parameter, so the caller decides which deals are shown for the current filter. Chip taps and
 * retries call MyDealsViewModel, while card taps, chat and review actions navigate through
 * navController. A long press on a completed deal stores it in listState.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.abrirHiloDelTrato
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.screens.chat.ChatEmote
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.DealStatusFilter
import com.renvonex.app.viewmodel.MyDealsViewModel
import components.RetryBanner
import mascot.EmptyDealsPrompt
import app.deeplink.DeepLinkUrls
import theme.ChipShape
import theme.OrangeMain

/**
 * Everything below reads selectedTab.value again on each recomposition, so the chips, banner and
 * body branch all follow the latest DealsState.
 */
@Composable
fun DealsScreenContent(
    padding: PaddingValues,
    viewModel: MyDealsViewModel,
    focusDealId: String?,
    deals: List<Deal>,
    selectedTab: State<DealsState>,
    navController: NavController,
    onToggleArchive: (String) -> Unit,
    tabs: List<Pair<DealStatusFilter, String>>,
    archivedIds: MutableState<Set<String>>,
    listState: MutableState<Deal?>,
) {
    // userId is read once per composition and then shared by the retry call, every card, the chat
    // thread and the review target.
    val userId = viewModel.userId
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Filtros horizontales
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each pair holds a filter and its visible label. A chip counts as selected only when
            // it equals the state's filter, so the highlight changes after the view model updates
            // the state, not on the tap itself.
            tabs.forEach { (filter, label) ->
                val selected = selectedTab.value.selectedFilter == filter
                // clip comes before background so the fill follows ChipShape. padding comes after
                // clickable, so the padded area is part of the tap target.
                Box(
                    modifier = Modifier
                        .clip(ChipShape)
                        .background(
                            if (selected) OrangeMain
                            else Color(0xFFEFEFF2)
                        )
                        .clickable { viewModel.onFilterSelected(filter) }
                        .padding(horizontal = 14.dp, vertical = 7.dp)
                ) {
                    Text(
                        label,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
        HorizontalDivider()
        // The banner uses the same condition as the spinner below: loading while the state holds
        // no deals yet. A reload with deals already present does not trigger it.
        RetryBanner(
            screenKey = "mis_tratos",
            isLoading = selectedTab.value.isLoading && selectedTab.value.deals.isEmpty(),
            onRetry = { viewModel.refresh(userId) },
        )
        // Cuerpo de contenido
        when {
            // Carga inicial
            selectedTab.value.isLoading && selectedTab.value.deals.isEmpty() -> {
                // This branch is checked first, so it wins only for an initial load with no deals
                // in state. A later refresh falls through and keeps the list or the empty state
                // visible.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            // Sin acuerdos
            deals.isEmpty() -> {
                // Completed and archived filters get a fixed message, and every other filter gets
                // the mascot prompt with an action. For example, ARCHIVED shows the box emoji,
                // "Sin acuerdos archivados" and the long-press hint, while COMPLETED shows the
                // shrimp emoji and "Aún sin trabajos completados" with no hint.
                if (selectedTab.value.selectedFilter == DealStatusFilter.COMPLETED ||
                    selectedTab.value.selectedFilter == DealStatusFilter.ARCHIVED
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = if (selectedTab.value.selectedFilter == DealStatusFilter.ARCHIVED) "📦" else "🦐",
                                fontSize = 44.sp,
                            )
                            Text(
                                text = when (selectedTab.value.selectedFilter) {
                                    DealStatusFilter.COMPLETED -> "Aún sin trabajos completados"
                                    DealStatusFilter.ARCHIVED -> "Sin acuerdos archivados"
                                    else -> "Todavía no tenés tratos"
                                },
                                fontWeight = FontWeight.Bold,
                            )
                            if (selectedTab.value.selectedFilter == DealStatusFilter.ARCHIVED) {
                                Text(
                                    text = "Mantené presionado un acuerdo para archivarlo.",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    }
                } else {
                    // verticalScroll lets the prompt and its action scroll when they are taller
                    // than the space left below the chips and banner.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        EmptyDealsPrompt(
                            emote = ChatEmote.SALUDA,
                            message = TextosDeCamyEnLaApp.tratosVacio,
                            tag = "tratos.vacio",
                        ) {
                            EmptyDealsAction(navController)
                        }
                    }
                }
            }

            else -> {
                // Card callbacks: a tap navigates to "deal/<id>", and chat opens the deal's thread
                // for userId. Review targets the other party: if userId equals effectiveClientId,
                // the provider is reviewed; otherwise the client is. A user matching neither id
                // would therefore review the client. The review URL is built with reviewerName set
                // to null.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are keyed by the deal id as a string, which keeps each card's identity
                    // when the list changes. Compose requires these keys to be unique, so two
                    // deals with the same id cannot both appear here.
                    itemsIndexed(deals, key = { _, deal -> deal.id.toString() }) { _, deal ->
                        DealItemCard(
                            deal = deal,
                            userId = userId,
                            selectedFilter = selectedTab.value.selectedFilter,
                            onClick = { navController.navigate("deal/${deal.id}") },
                            onLongPress = {
                                if (selectedTab.value.selectedFilter == DealStatusFilter.COMPLETED) {
                                    // A long press stores the deal only while the COMPLETED filter
                                    // is active; under any other filter the callback does nothing
                                    // here.
                                    listState.value = deal
                                }
                            },
                            onOpenChat = {
                                navController.abrirHiloDelTrato(deal, userId)
                            },
                            onReview = {
                                // Se reseña a la otra parte del trato
                                val revieweeId =
                                    if (deal.effectiveClientId == userId) deal.effectiveProviderId
                                    else deal.effectiveClientId
                                val url = DeepLinkUrls.reviewUrl(
                                    reviewedId = revieweeId,
                                    dealId = deal.id,
                                    reviewerName = null,
                                )
                                navController.navigate(url)
                            },
                        )
                    }
                }
            }
        }
    }
}
